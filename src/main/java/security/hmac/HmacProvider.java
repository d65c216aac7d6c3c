/*
 * Pairs a MAC algorithm with a secret key and returns a new MacCalculator configured with that
 * algorithm on each createMac call. The Builder defaults to the algorithm named "HMAC" and refuses
 * to build without a key.
 */
package security.hmac;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

import crypto.MacParameters;
import crypto.Signer;

public class HmacProvider {

    public final crypto.MacAlgorithm algorithm;
    public final Key key;

    public HmacProvider(crypto.MacAlgorithm algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }


    public Signer createMac() throws CryptoException {
        MacParameters macParameters = new MacParameters();
        macParameters.setAlgorithm(algorithm);
        return new crypto.MacCalculator(key, macParameters, null);
    }


    public static class Builder {
        public crypto.MacAlgorithm algorithm = crypto.MacAlgorithm.forName("HMAC");
        public Key key;


        public Builder setAlgorithm(crypto.MacAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }


        public Builder setKey(byte[] keyValue) {
            // The key is tagged with the algorithm name current at this call, so setAlgorithm must
            // be called first to take effect on it.
            this.key = new SecretKeySpec(keyValue, algorithm.getName());
            return this;
        }


        public HmacProvider build() throws CryptoException {
            // A Builder whose setKey was never called fails here rather than later in createMac.
            if (key == null) {
                throw new CryptoException("key cannot be null");
            }
            return new HmacProvider(algorithm, key);
        }
    }
}
