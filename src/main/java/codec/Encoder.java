/*
 * Turns bytes into strings, the reverse of the decoders: UTF-8 text, Base64 without line breaks in
 * the standard or URL-safe alphabet, and a CodecUtil delegate.
 */
package codec;

import android.util.Base64;

import com.huawei.wisesecurity.kfs.exception.CodecException;

import da.CodecUtil;

import java.nio.charset.StandardCharsets;

public interface Encoder {
    public static final Encoder UTF8 = new Encoder() {
        @Override
        public String encode(byte[] data) throws CodecException {
            return new String(data, StandardCharsets.UTF_8);
        }
    };
    public static final Encoder BASE64_NO_WRAP = new Encoder() {
        @Override
        public String encode(byte[] data) throws CodecException {
            // NO_WRAP leaves out the line breaks Base64 otherwise inserts, so the result is one
            // unbroken string.
            return Base64.encodeToString(data, android.util.Base64.NO_WRAP);
        }
    };
    public static final Encoder BASE64_NO_WRAP_URL_SAFE = new Encoder() {
        @Override
        public String encode(byte[] data) throws CodecException {
            return Base64.encodeToString(data, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
        }
    };
    public static final Encoder KFS = new Encoder() {
        @Override
        public String encode(byte[] data) throws CodecException {
            // Null input gives null here, while the other encoders throw a NullPointerException on
            // null.
            if(data == null) {
                return null;
            }
            return CodecUtil.encode(data, false);
        }
    };

    String encode(byte[] data) throws CodecException;
}
