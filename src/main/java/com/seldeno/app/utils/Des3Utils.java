/*
 * Encrypts and decrypts strings with Triple DES (DESede) in ECB mode with PKCS5 padding, using one
 * key held in a constant. Ciphertext travels as Base64 text: encrypt emits unwrapped Base64 and
 * decrypt accepts Base64. Both methods return null on any failure instead of throwing.
 */
package com.seldeno.app.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class Des3Utils {

    /**
     * DESedeKeySpec takes the first 24 bytes of this string's UTF-8 encoding and throws
     * InvalidKeyException if there are fewer; that is caught, and both methods then return null.
     */
    private static final String key = "YOUR_3DES_KEY_AT_LEAST_24_BYTES";

    private static final String DES = "des";

    /**
     * 3des解密
     * @param encryptStr 解密的字符串
     * @return 解密后的字符串
     */
    public static String decrypt(String encryptStr) {
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException. Data encrypted under
            // another key usually fails the padding check with BadPaddingException. Both are
            // caught, giving null.
            byte[] buf = Base64.decode(encryptStr,Base64.DEFAULT);
            //创建一个密匙工厂，然后用它把DESedeKeySpec转换成SecretKey
            DESedeKeySpec dks = new DESedeKeySpec(key.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            SecretKey securekey = keyFactory.generateSecret(dks);
            //Cipher对象实际完成解密操作
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            //用密匙初始化Cipher对象
            cipher.init(Cipher.DECRYPT_MODE, securekey);
            //真正开始解密操作
            byte[] decryptedBytes = cipher.doFinal(buf);
            return new String(decryptedBytes, "UTF-8");
        }  catch (Exception e) {
                e.printStackTrace();
        }
        // Reached only after a caught exception. IMEIUtils treats this null as an unreadable
        // stored id and deletes the file.
        return null;
    }

    public static String encrypt(String str) {
        Cipher cipher;
        try {
            DESedeKeySpec dks = new DESedeKeySpec(key.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            // key的长度不能够小于24位
            SecretKey securekey = keyFactory.generateSecret(dks);
            cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, securekey);
            // str.getBytes() uses the platform default charset, which is UTF-8 on Android,
            // matching decrypt's UTF-8 decoding. A null str throws NullPointerException, which is
            // caught and gives null.
            return Base64.encodeToString(cipher.doFinal(str.getBytes()),Base64.NO_WRAP);

        } catch (Exception e) {
            return null;
        }
    }
}
