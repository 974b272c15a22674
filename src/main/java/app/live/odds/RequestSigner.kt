package app.live.odds

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * Builds the x-encoded-hash header of the bet slip share calls: the SHA-256 digest of the exact
 * text signed (the request path, or the JSON body followed by the path), as lower-case hex.
 */
object RequestSigner {

    @JvmStatic
    fun signText(text: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(StandardCharsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
