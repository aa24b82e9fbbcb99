/*
 * Answers a one-time-password challenge for a named device by computing the response from that
 * device's stored OTP passphrase. execute validates the csname, type and challenge parameters in
 * turn, loads the device through CsDAO, picks either the current or the previous OTP user and
 * passphrase, and prints the calculated OTP. Every rejection is only logged through logErr and
 * nothing is printed, so the caller gets an empty reply. The writer is flushed on every path.
 */
package com.telmedex.apps.apm.server.utils.commands;

import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.jotp.OTP;

import java.io.PrintWriter;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class OtpCommand implements Command {

    private Logger log = Logger.getLogger(this.getClass());
    /**
     * Full class name, prefixed to each log message.
     */
    private String className = this.getClass().getName();

/** Creates a new instance of OtpCommand */
    public OtpCommand() {}

    /**
     * Builds one multi-line error entry; missing parameters appear as none.
     */
    private void logErr(String csname, String type, String challenge, String reason) {
      log.error("[" + className + "] Warning: OTP request failed.\n" +
          "Reason: " + reason + "\n" +
          "csname=" + (csname == null ? "none" : csname) + ",type=" + (type == null ? "none" : type) +
          ",challenge=" + (challenge == null ? "none" : challenge));
    }

    /**
     * Executes the OTP show command.
     *
     * Parameter:
     * -  csname =<csname>
     * -  type = otp
     * -  challenge =  <mdtype> <seq_no> <seed>
     */
    public void execute(String path, StringMap parameters, PrintWriter out) {
        String csname = parameters.getString("csname");
        String type = parameters.getString("type");
        String challenge = parameters.getString("challenge");


        String otpUser = null;
        String otpPwd =  null;
        try {
            // A blank csname and a missing type both fail with the same reason, csname unknown.
            if (csname == null || csname.trim().equals("") || type== null) {
                logErr(csname, type, challenge, "csname unknown");
                return;
            }

            if (!type.equals("otp")) {
                logErr(csname, type, challenge, "unknown request type");
                return;
            }

	    if (challenge == null || challenge.trim().equals("")) {
		logErr(csname, type, challenge, "");
		return;
	    }

	    // The challenge is split on whitespace into digest type, sequence number and seed, for
	    // example otp-md5 99 ab12; any tokens past the third are ignored.
	    StringTokenizer tok = new StringTokenizer(challenge);

	    if (tok.countTokens() < 3) {
		logErr(csname, type, challenge, "challenge to short");
		return;
	    }

	    String mdtype = tok.nextToken();
	    String seq_no = tok.nextToken();
	    String seed = tok.nextToken();

            // Accepts any token containing otp-md; only exactly otp-md5 selects hash 5, and
            // anything else, such as otp-md4, selects 4.
            if (mdtype.indexOf("otp-md")<0) {
		logErr(csname, type, challenge, "wrong MD digest");
		return;
	    }
	    int hash = (mdtype.equals("otp-md5") ? 5 : 4);

            int seqNoInt;
            try {
                seqNoInt = Integer.parseInt(seq_no);
            } catch (NumberFormatException e) {
                logErr(csname, type, challenge, "invalid sequence no.");
                return;
            }
            // Sequence numbers below 1 are rejected; non-numeric ones were already rejected above.
            if (seqNoInt < 1) {
                logErr(csname, type, challenge, "invalid sequence no.");
                return;
            }

            // test if OTP is enabled for requested system
            CsDAO dao = CsDAO.getInstance();
	    if (dao == null) {
		logErr(csname, type, challenge, "no such device");
		return;
	    }
            Cs cs = dao.loadByName(csname);
            if (cs == null) {
                logErr(csname, type, challenge, "no such device");
                return;
            }

            // With OTP disabled, the previous settings are used only while the previous flag is
            // still on.
            if (!cs.getOtpEnabled()) {
                if (!cs.getPrevOtpEnabled()) {
                  logErr(csname, type, challenge, "OTP disabled for device");
                  return;
                }
                // try to use old settings
                otpUser = cs.getPrevOtpUser();
                otpPwd = cs.getPrevOtpPwd();

            } else {
              // old settings take precedence while they are set and differ from the new ones
              if (cs.getPrevOtpEnabled() && cs.getPrevOtpUser()!=null && !cs.getPrevOtpUser().equals("")
                   && cs.getPrevOtpPwd()!=null && !cs.getPrevOtpPwd().equals("")
                   && (!cs.getOtpUser().equals(cs.getPrevOtpUser()) || !cs.getOtpPwd().equals(cs.getPrevOtpPwd()))) {
                otpUser = cs.getPrevOtpUser();
                otpPwd = cs.getPrevOtpPwd();
              } else {
                otpUser = cs.getOtpUser();
                otpPwd = cs.getOtpPwd();
              }
            }


            // These checks apply to whichever settings were chosen above, so empty previous values
            // also end the request here.
            if (otpUser==null || otpUser.equals("")) {
		logErr(csname, type, challenge, "OTP user name empty");
		return;
	    }

            if (otpPwd==null || otpPwd.equals("")) {
		logErr(csname, type, challenge, "OTP passphrase empty");
		return;
	    }

	    // The stored passphrase goes through AES.getPassword before use, and the seed is
	    // lower-cased before the calculation.
	    OTP otp = new OTP(seqNoInt, seed.toLowerCase(), new String(AES.getPassword(otpPwd)), hash);
            otp.calc();
	    out.print(otp.toString());
            // Logs the challenge parts but not the response or the passphrase.
            log.info("["+className+"] OTP request answered. csname="+csname+",mdtype="+mdtype+"seq.no="+seq_no+",seed="+seed);

        } catch (Exception ex) {
            // Any exception, including ones from the DAO or the OTP calculation, is logged the
            // same way and prints nothing.
            logErr(csname, type, challenge, ex.toString());
        } finally {
            // Flushing in finally pushes out the response, or nothing, on every exit, including
            // the early returns.
            out.flush();
        }
    }
}
