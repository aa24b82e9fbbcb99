package com.telmedex.apps.apm.server.utils;

import br.com.zenmero.mtreu.net.ssh2.SSHSession;

import com.telmedex.apps.apm.server.utils.jotp.OTP;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Runs OPIE commands over an SSH session; errors from checks are kept in fields until reset.
 */
public class OtpUtils {
	private String errMsg;
	private String scriptOutMsg;
	private String scriptErrMsg;

	public OtpUtils() {
		reset();
	}

	public boolean hasOtpInstalled(SSHSession csSession) throws IOException {
		String[] opieCmds = new String[]{"opiepasswd", "opielogin", "opiekey"};
		for(int i=0; i<opieCmds.length; i++){
			// Prints the exit status of which, so a return code of 1 means the command is missing.
			csSession.sendCommand("which "+opieCmds[i]+"; echo $?", 0L);
			if (csSession.waitForReturnCode(2) == 1){
				errMsg = opieCmds[i] + " command not found.";
				return false;
			}
		}
		// Clears earlier errors only when all three commands are found.
		reset();
		return true;
	}

	/**
	 * Sets the OTP passphrase of a user through opiepasswd.
	 * @param csSession
	 * @param user
	 * @param pwd
	 * @throws IOException
	 */
	public static void addOtpUser(SSHSession csSession, String user, String pwd) throws IOException{
		if (user==null || user.trim().equals("")){
			throw new IOException("OTP user name is null.");
		}
		if (pwd==null || pwd.trim().equals("")){
			throw new IOException("OTP passphrase is null.");
		}

		long threadSleep = 0;
		// Tries console mode first; opiepasswd -c refuses on a non-secure terminal, which triggers
		// the remote path below.
		csSession.sendCommand("opiepasswd -c "+shellQuote(user), threadSleep, 0, 0);
		if (csSession.waitForErrMsg("Sorry, but you don't seem to be on the console or a secure terminal.", 2)){
			//We are under remote mode. So we use opiepasswd + user.
			csSession.sendCommand("opiepasswd "+shellQuote(user), threadSleep, 0, 0);
			if (!csSession.waitForErrMsg("\n", 2)){
				throw new IOException("opiepassword failed in console and remote mode.");
			}
			if (!csSession.waitForInMsg("Response:", 2)){
				throw new IOException("No response from opiepassword in remote mode.");
			}
			String msg      = csSession.getInMsg();
			// The challenge text runs from "otp-md" up to "Response", e.g. "otp-md5 499 ke1234 ";
			// if either marker is absent, substring throws StringIndexOutOfBoundsException.
			String challenge = msg.substring(msg.indexOf("otp-md"),msg.indexOf("Response"));

			// challenge (opiechallenge) tells what chosen mode algorithim is , the
			// number of times passwd is hashed and the seed to use
			StringTokenizer chalTok = new StringTokenizer(challenge);
			String mdtype   = chalTok.nextToken();
			String seq_no = chalTok.nextToken();
			String seed       = chalTok.nextToken();

			// Any algorithm other than otp-md5 is treated as MD4.
			int hash = mdtype.equals("otp-md5") ? 5 : 4;
			// A non-numeric sequence number throws NumberFormatException, and fewer than three
			// tokens throws NoSuchElementException.
			OTP otp=new OTP(Integer.parseInt(seq_no),seed,pwd,hash);
			// OTP class does hashing
			otp.calc();

			// this sending of the response is kind of a challenge itself
			csSession.sendString(otp.toString(), false, false, threadSleep, 0, 0);

			if (!csSession.waitForInMsg("OTP key is", 2)){
				throw new IOException("No final output from opiepassword in remote mode.");
			}
			return;
		} else {
			//We are under console mode. So we use opiepasswd only.
			if (!csSession.waitForInMsg("Enter new secret pass phrase:", 2)){
				throw new IOException("opiepasswd failed in console mode."+ (csSession.getErrMsg()==null ? "" : " "+csSession.getErrMsg()));
			}
			// The passphrase is sent twice because opiepasswd asks for it again to confirm.
			csSession.sendString(pwd, true, false, threadSleep, 0, 0);
			if (!csSession.waitForErrMsg("\n", 2)){
				throw new IOException("opiepasswd failed in console mode while sending passphrase. ");
			}
			if (!csSession.waitForInMsg("Again new secret pass phrase:", 2)){
				throw new IOException("No opiepasswd response in console mode after passphrase was sent. ");
			}
			csSession.sendString(pwd, true, false, threadSleep, 0, 0);
			if (!csSession.waitForErrMsg("\n", 2)){
				throw new IOException("opiepasswd failed in console mode while passphrase was sent again. ");
			}
			if (!csSession.waitForInMsg("OTP key is", 2)){
				throw new IOException("No final output from opiepasswd in console mode.");
			}
			return;
		}
	}

	/**
	 * Quotes a value as a single shell word.
	 */
	private static String shellQuote(String s) {
		// Each single quote becomes '\'' so the whole value stays one shell word, e.g. o'neil
		// becomes 'o'\''neil'.
		return "'" + s.replace("'", "'\\''") + "'";
	}

	// return the error message of the last failed check
	public String getErr(){ return errMsg; }
	public String getScriptErr(){ return scriptErrMsg; }
	public String getScriptOut(){ return scriptOutMsg; }
	public void reset(){ errMsg=null; scriptOutMsg=null; scriptErrMsg=null; }

}
