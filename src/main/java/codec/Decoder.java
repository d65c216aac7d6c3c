/*
 * Turns strings into bytes through one interface with four ready-made instances: plain UTF-8, two
 * Base64 alphabets, and a delegate to CodecUtil. Callers pick an instance and call decode. Only
 * the Base64 variants turn their own failures into CodecException; the UTF-8 one never throws it.
 */
package codec;

import android.util.Base64;

import com.huawei.wisesecurity.kfs.exception.CodecException;

import da.CodecUtil;

import java.nio.charset.StandardCharsets;

public interface Decoder {
    public static final Decoder UTF8 = new Decoder() {
        @Override
        public byte[] decode(String str) throws CodecException {
            return str.getBytes(StandardCharsets.UTF_8);
        }
    };
    public static final Decoder BASE64_DEFAULT = new Decoder() {
        @Override
        public byte[] decode(String str) throws CodecException {
            try {
                return Base64.decode(str, Base64.DEFAULT);
            } catch (Exception e) {
                // Any parse error, such as bad padding or a character outside the alphabet,
                // becomes a CodecException that keeps the message but not the original exception
                // as its cause.
                throw new CodecException("Base64 decode fail : " + e.getMessage());
            }
        }
    };
    public static final Decoder BASE64_URL_SAFE = new Decoder() {
        @Override
        public byte[] decode(String str) throws CodecException {
            try {
                // URL_SAFE expects '-' and '_' where DEFAULT expects '+' and '/'.
                return Base64.decode(str, Base64.URL_SAFE);
            } catch (Exception e) {
                throw new CodecException("Base64 decode fail : " + e.getMessage());
            }
        }
    };
    public static final Decoder KFS = new Decoder() {
        @Override
        public byte[] decode(String str) throws CodecException {
            return CodecUtil.decode(str);
        }
    };

    byte[] decode(String str) throws CodecException;
}
