package app.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a downloaded file in place, and decrypts such a file in place with its key (AES, the
 * key taken from the SHA-256 of the key text). A file encrypted by encryptFile uses DEFAULT_KEY,
 * the same key the PDF viewer falls back to when no password is given.
 */
public final class FileCacheHelper {
    public static final String DEFAULT_KEY = "abcdefg";

    private static FileCacheHelper instance;

    private FileCacheHelper() {
    }

    /**
     * Created once on first use; synchronized so two threads always get the same instance.
     */
    public static synchronized FileCacheHelper getInstance() {
        if (instance == null) {
            instance = new FileCacheHelper();
        }
        return instance;
    }

    /** Encrypts the file at the path with DEFAULT_KEY; a failure leaves the file as it was. */
    public void encryptFile(String path) {
        File file = new File(path);
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            // The whole file is read into memory and rewritten. Encrypting a file twice nests the
            // encryption, so it would need two decryptions.
            Files.write(file.toPath(), cipher(Cipher.ENCRYPT_MODE, DEFAULT_KEY).doFinal(data));
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /** Decrypts the file in place; a file that was not encrypted with this key throws. */
    public void decryptFile(File file, String key) throws IOException, GeneralSecurityException {
        byte[] data = Files.readAllBytes(file.toPath());
        // When doFinal throws, as a padding failure from a wrong key usually does, the write never
        // runs and the file is left as it was.
        Files.write(file.toPath(), cipher(Cipher.DECRYPT_MODE, key).doFinal(data));
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        // Only the first 16 of the 32 hash bytes are kept, so any key text yields an AES-128 key.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
        return cipher;
    }
}
