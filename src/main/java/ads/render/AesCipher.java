/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using one lazily
 * created Cipher shared by every instance. encrypt lets the cipher pick the IV, puts that IV in
 * front of the ciphertext and encodes the bytes with l2_2.d. decrypt decodes with l2_2.g, splits
 * off the first 16 bytes as the IV and decrypts the rest. Each init-and-doFinal sequence runs
 * under encryptLock, because a Cipher holds its mode and IV between calls. Every checked crypto
 * failure is rethrown as CryptoException.
 */
package ads.render;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher
{
  /**
   * Created on first use by getCipher and then reused.
   */
  public static Cipher cipher;
  /**
   * Both encrypt and decrypt hold this lock around init, doFinal and getIV, so calls on different
   * threads never interleave on the shared cipher.
   */
  public static final Object encryptLock = new Object();
  public static final Object cipherLock = new Object();
  
  /**
   * Exceptions from Cipher.getInstance propagate to the caller, and cipher stays null so that a
   * later call tries again.
   */
  public static final Cipher getCipher()
    throws NoSuchAlgorithmException, NoSuchPaddingException
  {
    synchronized (cipherLock)
    {
      if (cipher == null) {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      }
      return cipher;
    }
  }
  
  // Returns the IV followed by the ciphertext, encoded as a string.
  public final String encrypt(byte[] key, byte[] data) throws CryptoException
  {
    int keyLength = key.length;
    try
    {
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      byte[] encrypted;
      byte[] iv;
      synchronized (encryptLock)
      {
        // Mode 1 is Cipher.ENCRYPT_MODE. With no IV given for CBC, the provider generates a fresh
        // random IV for this init.
        getCipher().init(1, keySpec, (SecureRandom)null);
        encrypted = getCipher().doFinal(data);
        // Read inside the same locked block, so the IV belongs to this encryption and not to one
        // from another thread.
        iv = getCipher().getIV();
      }
      // For example, 20 data bytes pad to 32 bytes of ciphertext; with the 16-byte IV the buffer
      // holds 48 bytes, IV first.
      int size = encrypted.length + iv.length;
      ByteBuffer buffer = ByteBuffer.allocate(size);
      buffer.put(iv).put(encrypted);
      ((Buffer)buffer).flip();
      // After flip the buffer reads from position 0, so output receives the IV and then the
      // ciphertext.
      byte[] output = new byte[size];
      buffer.get(output);
      // The flag passed here matches the one decrypt passes to l2_2.g.
      return com.google.android.gms.internal.ads.l2_2.d(output, false);
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new CryptoException(e);
    }
    catch (InvalidKeyException e)
    {
      throw new CryptoException(e);
    }
    catch (IllegalBlockSizeException e)
    {
      throw new CryptoException(e);
    }
    catch (NoSuchPaddingException e)
    {
      throw new CryptoException(e);
    }
    catch (BadPaddingException e)
    {
      throw new CryptoException(e);
    }
  }
  
  // Expects the IV (16 bytes) followed by the ciphertext, as produced by encrypt.
  public final byte[] decrypt(byte[] key, String encoded)
    throws CryptoException
  {
    int keyLength = key.length;
    try
    {
      byte[] decoded = com.google.android.gms.internal.ads.l2_2.g(encoded, false);
      int length = decoded.length;
      // Input of 16 bytes or fewer would leave no ciphertext after the IV, so it is rejected with
      // a CryptoException that has no cause.
      if (length <= 16) {
        throw new CryptoException();
      }
      ByteBuffer buffer = ByteBuffer.allocate(length);
      buffer.put(decoded);
      ((Buffer)buffer).flip();
      byte[] iv = new byte[16];
      // For a 48-byte decoded input, 16 bytes go to iv and 32 to body.
      length -= 16;
      byte[] body = new byte[length];
      buffer.get(iv);
      buffer.get(body);
      SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
      synchronized (encryptLock)
      {
        // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or damaged body usually shows up as
        // BadPaddingException, and a body that is not a multiple of 16 bytes as
        // IllegalBlockSizeException.
        getCipher().init(2, keySpec, new IvParameterSpec(iv));
        return getCipher().doFinal(body);
      }
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new CryptoException(e);
    }
    catch (InvalidKeyException e)
    {
      throw new CryptoException(e);
    }
    catch (IllegalBlockSizeException e)
    {
      throw new CryptoException(e);
    }
    catch (NoSuchPaddingException e)
    {
      throw new CryptoException(e);
    }
    catch (BadPaddingException e)
    {
      throw new CryptoException(e);
    }
    catch (InvalidAlgorithmParameterException e)
    {
      throw new CryptoException(e);
    }
    catch (IllegalArgumentException e)
    {
      // Also turns unchecked argument errors raised inside the try into CryptoException.
      throw new CryptoException(e);
    }
  }
}
