package app.privacy;

/**
 * The user's consent, handed to DataSink.
 */
public class Consent {
}
