package app.telemetry;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/**
 * The Android key store, holding the AES key "fl.install.id.sec.key" (made on first use) for
 * cipher variant 2. keyStore stays null where no key store is available; the data is then stored
 * plain.
 */
public final class KeyStoreHolder {
    public static final String KEY_ALIAS = "fl.install.id.sec.key";
    public KeyStore keyStore;

    public KeyStoreHolder() {
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            // The key store must be loaded before use; null means no load parameters.
            store.load(null);
            // The key is made only once; later runs reuse the stored key.
            if (!store.containsAlias(KEY_ALIAS)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setRandomizedEncryptionRequired(false)
                        .build());
                generator.generateKey();
            }
            // Assigned only after every step succeeds, so any failure leaves keyStore null.
            this.keyStore = store;
        } catch (Exception ignored) {
        }
    }
}
