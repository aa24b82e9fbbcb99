package com.telmedex.apps.apm.server.utils;

import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.apache.log4j.Logger;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.AESFastEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.encoders.Base64;

/**
 * Encrypts and decrypts messages with AES in CBC mode. The key is the MD5
 * digest of an internal key file. Encrypted data is Base64 encoded.
 */
public class AES {

	/**
	 * Static helpers only. The key is read once from the key file and cached in md5Key.
	 */
	static Logger log = Logger.getLogger(Utils.getClassName());

	// this is the IV array
	static byte[] iv = new byte[]
			  {(byte)61, (byte)175, (byte)186, (byte)66, (byte)157, (byte)158, (byte)180, (byte)48, (byte)180, (byte)34, (byte)218, (byte)128, (byte)44, (byte)159, (byte)172, (byte)65};
	private static byte[] md5Key = null;

	// this is used for the padding if the input needs to fit blocks of 16 bytes
	private static final byte[] paddingBytes = new byte[16];
	private static Random random = new SecureRandom();

	/**
	 * Will decrypt pwd, dropping its 3 leading random bytes, or return null if null is passed
	 */
	public static String getPassword(String pwd) {
		// Expects a value made by encryptPassword. The first three bytes are its random prefix.
		// Bytes are decoded with the platform default charset.
		if ( pwd == null)
			return null;
		byte[] b = decrypt(pwd);
		return new String(b,3,b.length-3);
	}

	/**
	 * will encrypt a password of up to 25 bytes.
	 * will pass null if null is passed.
	 * <p>
	 * For making each password unique (thru time), 3 random bytes are
	 * put in front of it before encryption.
	 */
	public static String encryptPassword(String pwd) {
		return encryptPassword(pwd, 25);
	}

	/**
	 * len limits bytes in the default charset, not characters. With the 3-byte prefix and the
	 * 4-byte length header, up to 9 bytes fills one 16-byte block (24 Base64 chars). Up to 25
	 * bytes fills two blocks (44 chars).
	 */
	public static String encryptPassword(String pwd, int len) {
		if ( pwd == null )
			return null;
		byte[] b = pwd.getBytes();
		if ( b.length > len )
			throw new IllegalArgumentException("passwords can't have more then "+len+" bytes otherwise they won't fit the database");
		byte[] bpwd = new byte[b.length+3];
		byte[] b3 = new byte[3];
		random.nextBytes(b3);
		System.arraycopy(b3,0,bpwd,0,3);
		System.arraycopy(b,0,bpwd,3,b.length);
		return new String(encrypt( bpwd ));
	}

	private static byte[] encrypt( byte[] data ) {
		try {
			byte[] key = readKeyFile();
			return encrypt(data, key);
		} catch ( IOException ex ) {
			String msg = "error reading the key file";
			log.error(msg, ex);
			throw new RuntimeException(msg, ex);
		}
	}

	/**
	 * Plaintext layout is a 4-byte little-endian length, the data, then zero padding to a multiple
	 * of 16. For 10 data bytes: 4 + 10 = 14, padded by 2 to 16. The IV is fixed, so equal input
	 * gives equal output.
	 */
	private static byte[] encrypt( byte[] data, byte[] key ) {
		KeyParameter kp = new KeyParameter(key);
		ParametersWithIV cp = new ParametersWithIV(kp,iv);
		CBCBlockCipher cbc = new CBCBlockCipher(new AESFastEngine());
		BufferedBlockCipher bbc = new BufferedBlockCipher(cbc);
		bbc.init(true, cp);
		int outSize = data.length + 4;
		int mod = outSize % 16;
		int padding=0;
		if ( mod != 0 ) {
			padding = 16 - mod;
			outSize += padding;
		}
		byte[] out = new byte[outSize];
		int pos=0;
		pos = processInt(bbc, data.length, out, pos);
		pos = bbc.processBytes(data,0,data.length,out,pos);
		pos = bbc.processBytes(paddingBytes, 0, padding, out, pos);
		return Base64.encode(out);
	}

	/**
	 * Returns the last 16 bytes of f, or null if the file can't be opened or is too short to seek
	 * to.
	 */
	public static byte[] getKey(File f) {
		byte[] key = null;
		RandomAccessFile fr = null;
		try {
			fr = new RandomAccessFile(f, "r");
			long pos = f.length() -16;
			fr.seek( pos );
			key = new byte[16];
			fr.read(key);
		} catch(Exception e) {
			log.info("couldnt read file " +f+ " " + e);

		} finally {
			try {
				if (fr != null)
					fr.close();
			} catch(IOException ee) {
				log.info("problem closing file " +f + " " + ee);
			}
		}
		return key;
	}

	/**
	 * Will decrypt a message
	 */
	public static byte[] decrypt(String msg) {
		// Lenient decode: if the stored length doesn't match, everything after the 4-byte header
		// is returned instead of failing.
		byte[] key = null;
		try {
			key = readKeyFile();
			byte[] data = Base64.decode(msg.getBytes());
			return decrypt(data, key, false);
		} catch (IOException ex){
			String errMsg = "error reading the key file";
			log.error(errMsg, ex);
			throw new RuntimeException(errMsg, ex);
		}
	}

	/**
	 * The output length must equal size + 4 rounded up to 16. With reportInvalidData, a mismatch
	 * or any nonzero padding byte throws. Without it, the data length minus 4 is used.
	 */
	private static byte[] decrypt( byte[] data, byte[] key, boolean reportInvalidData ) {
		KeyParameter kp = new KeyParameter(key);
		ParametersWithIV cp = new ParametersWithIV(kp,iv);
		CBCBlockCipher cbc = new CBCBlockCipher(new AESFastEngine());
		BufferedBlockCipher bbc = new BufferedBlockCipher(cbc);
		bbc.init(false, cp);
		byte[] out = new  byte[data.length];
		int pos=0;
		pos = bbc.processBytes(data,0,data.length,out,pos);
		int size = getSize(out);
		int mod = (size+4) % 16;
		int diff = mod == 0 ? 0 : 16 - mod;
		if ( (size+4+diff) != data.length ) {
			size = data.length-4;
			if ( reportInvalidData ) {
				throw new IllegalArgumentException("invalid cypher text");
			}
		} else {
			if ( reportInvalidData ) {
				for ( int i=0; i < diff; i++ )
					if ( out[4+i+size] != 0 )
						throw new IllegalArgumentException("invalid cypher text");
			}
		}
		byte[] res = new byte[size];
		System.arraycopy(out,4,res,0,size);
		return res;
	}

	/**
	 * Will check if a password is encrypted, if not encrypt and return it
	 * Will pass through a null value
	 *
	 * By convention, the expected encrypted password is either 24 or 44 characters only!
	 */
	public static String encryptPasswordIfClearText(String pwd) {
		// 24 and 44 are the Base64 lengths of one and two cipher blocks. A value of either length
		// that decodes and passes the strict check is returned unchanged. If the key can't be
		// read, the trimmed input is returned as is.
		if ( pwd == null)
			return null;
		pwd = pwd.trim();
		if ( pwd.length() == 24 || pwd.length() == 44 ) {
			byte[] key = null;
			try {
				key = readKeyFile();
			} catch (IOException ex){
				log.error("error reading key file", ex );
				return pwd;
			}
			try {
				// we try to decode, if it works then the password is already encrypted
				byte[] b = Base64.decode(pwd);
				decrypt(b,key,true);
				log.debug("the password is already encrypted");
				return pwd;
			} catch (Exception ex) {
				log.debug("the password is not encrypted", ex);
			}
		}
		log.debug("the password is not encrypted");
		return encryptPassword(pwd);
	}

	/**
	 * On first use, creates the key file with umask 0077 before writing to it, then fills it with
	 * 64 random bytes. The key is the MD5 digest of the whole file, 16 bytes.
	 */
	private static byte[] readKeyFile() throws IOException {
		if ( md5Key != null )
			return md5Key;
		byte[] b;
		File f = new File("/var/lib/mysql/cf/databasekey.bin");
		if ( !f.exists() ) {
			// we need to create a keyfile because one doesn't exist
			String[] cmd = new String[] {
					"bash", "-c", "umask 0077; touch /var/lib/mysql/cf/databasekey.bin"
			};
			try {
				ExecUtil.exec(cmd);
			} catch (ExecException ex) {
				String msg = "error creating the key file - " + ex.getMessage();
				log.error(msg , ex);
				throw new RuntimeException(msg, ex);
			}
			FileOutputStream fout = new FileOutputStream(f);
			try {
				SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
				b = new byte[64];
				random.nextBytes(b);
				fout.write(b);
				// The key bytes are reread from the file below, so this buffer is cleared after
				// writing.
				for ( int i=0; i < b.length; i++ )
					b[i] = 0;
			} catch(NoSuchAlgorithmException ex) {
				log.error(ex.getMessage(),ex);
			}
			fout.close();
		}
		b = new byte[(int)f.length()];
		FileInputStream fin = new FileInputStream(f);
		int n;
		// Reads until the buffer is full or end of file, since one read may return fewer bytes.
		for ( int pos=0; b.length-pos>0; pos += n ) {
			n = fin.read(b,pos, b.length-pos);
			if ( n == -1 )
				break;
		}
		fin.close();
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			b = md.digest(b);
		} catch (NoSuchAlgorithmException ex) {
			log.error(ex.getMessage(), ex);
		}
		md5Key = b;
		return b;
	}

	private AES() {
	}

	/**
	 * Little-endian: the bytes 0A 00 00 00 give 10.
	 */
	private static int getSize( byte[] buffer ) {
		int val = 0;
		for ( int i=0; i < 4; i++ ) {
			val += (buffer[i] & 0xff) << (8*i);
		}
		return val;
	}

	/**
	 * Writes the least significant byte first, matching getSize.
	 */
	private static int processInt( BufferedBlockCipher bbc, int n, byte[] out, int pos ) {
		for ( int i=0; i < 4; i++ ) {
			byte b = (byte)(n & 0xFF);
			pos = bbc.processByte(b, out, pos);
			n >>= 8;
		}
		return pos;
	}

	/**
	 * Decrypts a file whose last 16 bytes hold the key used for the rest of it.
	 * @param f the file to decrypt
	 * @return byte[] return null if failure
	 */
	public static byte[] decryptFile (File f) {
		// A null key is only logged. The content is everything before the last 16 bytes, decrypted
		// leniently.
		byte[] key = getKey(f);
		if(key == null) {
			log.info("key null" );
		}

		byte[] content = null;
		byte[] decompressFile = null;
		byte[] decryptedFile = null;
		try {
			RandomAccessFile fr = new RandomAccessFile(f, "r");
			long len = fr.length() -16;
			content = new byte[(int) len];

			fr.read(content);
			decryptedFile = decrypt(content, key, false);
			return decryptedFile;
		} catch (IOException e) {
			log.info("IO Error couldnt read file " + f );
			return null;
		}
	}

	/**
	 * Will decompress a byte[] may throw a DataFormatException
	 */
	public static byte[] decompress(byte[] bytes) throws DataFormatException {
		// Inflates once into a buffer three times the input size, so the result is at most that
		// long. For example, 100 input bytes give at most 300.
		Inflater decompresser = new Inflater();
		decompresser.setInput(bytes, 0, bytes.length);
		byte[] res = new byte[bytes.length * 3];
		// decompress the data
		int resLength = decompresser.inflate(res);
		byte[] result = new byte[resLength];
		System.arraycopy(res, 0, result, 0, resLength);
		decompresser.end();
		return result;
	}
}
