/*
 * Keeps an installation-specific byte array in a file in the no-backup area, encrypted with a key
 * from a keystore holder when one is available. initialize opens the file store, reads back what
 * is there, and re-stores it through writeEncrypted. writeEncrypted serializes the bytes with the
 * codec and encrypts them under a fresh random IV; with no key, or if encryption fails, it stores
 * the raw bytes unencrypted. readDecrypted reverses this and picks the cipher from the stored
 * version code. Both catch their failures: writes end quietly and reads return null.
 */
package app.telemetry;

import android.content.Context;
import android.util.Log;

import app.enums.FlagCodes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public final class InstallationIdManager {
    /**
     * Turns the byte array into plaintext before encryption and back after decryption. Unencrypted
     * records bypass it and store the raw bytes.
     */
    public final RecordCodec codec = new RecordCodec(new ByteArraySerializer(1));
    /**
     * Null until initialize runs. Before then readDecrypted returns null, and writeEncrypted still
     * deletes the installation file but stores nothing, because the exception from the null store
     * is caught.
     */
    public app.storage.FileStore fileStore = null;
    public KeyStoreHolder keyHolder = null;
    public byte[] pendingData = null;

    /**
     * Builds the path as a fixed hidden subdirectory inside the no-backup area, followed by
     * installationNum. From API 21 this uses the platform no-backup directory; earlier releases
     * use a no_backup folder under the files directory. This method creates no directories itself.
     */
    public static File getInstallationFile() {
        Context context = AppConfig.context;

        File baseDir;
        if (Sdk.isAtLeast(21)) {
            baseDir = context.getNoBackupFilesDir();
        } else {
            String path =
                    new StringBuilder().append(context.getFilesDir().getPath())
                    .append(File.separator).append("no_backup").toString();
            baseDir = new File(path);
        }

        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(baseDir.getPath());

        String noBackupPath = pathBuilder.append(File.separator).append(".flurryNoBackup").toString();
        File noBackupDir = new File(noBackupPath);

        StringBuilder finalPath = new StringBuilder();
        finalPath.append(noBackupDir.getPath());
        finalPath.append(File.separator);
        finalPath.append("installationNum");

        return new File(finalPath.toString());
    }

    /**
     * A non-null fileStore makes later calls return at once, so the setup runs once per instance.
     * Existing data is read with the current key, the file is deleted, and the bytes are stored
     * again. A record stored unencrypted or under another cipher version is therefore rewritten in
     * the current form, encrypted when a key is available.
     */
    public final void initialize() {
        if (this.fileStore == null) {
            this.fileStore = new app.storage.FileStore(getInstallationFile(),
                    "installationNum", 1, new RecordSerializerFactory());

            byte[] data = readDecrypted(loadKey());
            // When nothing could be read (no record, no key for an encrypted record, or a failed
            // decryption), the existing file is left as it is.
            if (data != null) {
                getInstallationFile().delete();
                writeEncrypted(data);
            }
        }
    }

    public final void writeEncrypted(byte[] data) {
        try {
            // The old file is removed first, so an exception later in this method leaves no stored
            // record at all.
            getInstallationFile().delete();

            SecureRandom secureRandom = new SecureRandom();
            // Each write uses a new random 16-byte IV, stored with the ciphertext so readDecrypted
            // can rebuild the IvParameterSpec.
            byte[] iv = new byte[16];
            secureRandom.nextBytes(iv);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            byte[] encrypted = null;
            RecordCodec codec = this.codec;
            Key key = loadKey();

            // With null data or no key, encryption is skipped and the unencrypted branch below
            // stores the record.
            if (data != null && key != null) {
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                Serializer serializer = codec.serializer;
                serializer.write(byteOut, data);
                byte[] plaintext = byteOut.toByteArray();
                try {
                    String cipherId = EnumNames.cipherName(2);
                    Cipher cipher = Cipher.getInstance(cipherId);
                    cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
                    encrypted = cipher.doFinal(plaintext);
                } catch (InvalidKeyException | InvalidAlgorithmParameterException
                         | BadPaddingException | IllegalBlockSizeException
                         | NoSuchAlgorithmException | NoSuchPaddingException e2) {
                        // Encryption failures are swallowed; encrypted stays null and the
                        // unencrypted branch is taken.
                        e2.getMessage();
                }
            }

            InstallRecord record;
            // Both branches stamp the version code FlagCodes.toInt(2). The unencrypted record
            // holds the raw data rather than the codec form, plus an empty IV, which matches
            // readDecrypted returning unencrypted payloads as they are.
            if (encrypted != null) {
                record = new InstallRecord(
                        FlagCodes.toInt(2), true, encrypted, iv);
            } else {
                byte[] iv2 = new byte[0];
                record = new InstallRecord(
                        FlagCodes.toInt(2), false, data, iv2);
            }

            this.fileStore.write(record);
        }
        catch (Throwable th) {
            th.getMessage();
            Log.getStackTraceString(th);
        }
    }

    /**
     * Returns an unencrypted payload as stored, and the decrypted, deserialized bytes for an
     * encrypted one. Returns null when there is no record, IV or payload, when there is no key, or
     * when any step fails.
     */
    public final byte[] readDecrypted(Key key) {
        byte[] result = null;
        try {
            InstallRecord record = (InstallRecord) this.fileStore.read();
            if (record != null) {
                byte[] data = record.encryptedData;
                if (!record.encrypted) {
                    return data;
                }

                byte[] iv = record.iv;
                int version = record.version;
                // map the stored version code back to its cipher variant
                int cipher = 1;
                // Scans the codes from codesOf(3) for one whose toInt equals the stored version.
                // With no match, variant 1 is used.
                for (int i : FlagCodes.codesOf(3)) {
                    if (FlagCodes.toInt(i) == version) {
                        cipher = i;
                        break;
                    }
                }

                if (iv != null && data != null) {
                    RecordCodec codec = this.codec;
                    IvParameterSpec ivSpec = new IvParameterSpec(iv);

                    byte[] plaintext = null;
                    if (key != null) {
                        try {
                            String cipherName = EnumNames.cipherName(cipher);
                            Cipher decryptCipher = Cipher.getInstance(cipherName);
                            decryptCipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
                            plaintext = decryptCipher.doFinal(data);
                        } catch (InvalidKeyException | InvalidAlgorithmParameterException |
                                 BadPaddingException | IllegalBlockSizeException |
                                 NoSuchAlgorithmException | NoSuchPaddingException e) {
                            // A decryption failure leaves plaintext null, so the method returns
                            // null.
                            e.getMessage();
                        }
                    }

                    if (plaintext != null) {
                        InputStream input = new ByteArrayInputStream(plaintext);
                        Serializer serializer = codec.serializer;
                        Object decoded = serializer.read(input);
                        result = (byte[]) decoded;
                    }
                }
            }
            return result;
        } catch (Throwable tt) {
            return null;
        }
    }

    /**
     * Creates the keystore holder on first use and reuses it. The alias lookup is repeated on
     * every call, with no password. It returns null when the holder has no keystore, when the
     * alias is absent, or when the lookup throws.
     */
    public final Key loadKey() {
        KeyStore keyStore;
        Key key;

        if (this.keyHolder == null) {
            this.keyHolder = new KeyStoreHolder();
        }

        keyStore = this.keyHolder.keyStore;
        key = null;
        if (keyStore != null) {
            try {
                key = keyStore.getKey("fl.install.id.sec.key", null);
            } catch (KeyStoreException keyStoreException) {
            } catch (UnrecoverableKeyException unrecoverableKeyException) {
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            }
        }
        return key;
    }
}
