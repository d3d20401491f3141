package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding for backup files, with the same placeholder key and IV as the LAN
 * migration in LocalServer. The cipher text travels as Base64 text without line breaks.
 */
object AesEncryptor {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val KEY = "YOUR_AES_KEY_16B"
    private const val IV = "YOUR_AES_IV_16BY"

    private fun cipher(mode: Int): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            mode,
            SecretKeySpec(KEY.toByteArray(CharsetConstants.DEFAULT), "AES"),
            IvParameterSpec(IV.toByteArray(CharsetConstants.DEFAULT))
        )
        return cipher
    }

    /**
     * The Base64 text of the encrypted bytes, or null when encryption fails.
     */
    @JvmStatic
    fun encryptAes(plain: ByteArray): String? = try {
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain), Base64.NO_WRAP)
    } catch (e: Exception) {
        LogUtils.e("encrypt failed: ${e.message}")
        null
    }

    /**
     * The plain bytes of Base64 text made by encryptAes, or null when it is not such text.
     */
    @JvmStatic
    fun decryptAes(encoded: String): ByteArray? = try {
        cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encoded.trim(), Base64.NO_WRAP))
    } catch (e: Exception) {
        LogUtils.e("decrypt failed: ${e.message}")
        null
    }
}
