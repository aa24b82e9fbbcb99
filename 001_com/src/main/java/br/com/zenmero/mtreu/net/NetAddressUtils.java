package br.com.zenmero.mtreu.net;

public class NetAddressUtils {
	/** True when ip is a dotted quad of four numbers from 0 to 255. */
	public static final boolean isValidIpNumber(String ip) {
		if (ip == null)
			return false;
		// The -1 limit keeps trailing empty parts, so "1.2.3.4." splits into five parts and fails.
		String[] parts = ip.split("\\.", -1);
		if (parts.length != 4)
			return false;
		for (int i = 0; i < parts.length; i++) {
			if (!parts[i].matches("[0-9]{1,3}") || Integer.parseInt(parts[i]) > 255)
				return false;
		}
		return true;
	}

	/** Turns a prefix length (e.g. 24) into a dotted netmask (e.g. "255.255.255.0"). */
	public static final String convertMaskBits(int maskBits) {
		long mask = (maskBits <= 0) ? 0 : (0xFFFFFFFFL << (32 - Math.min(maskBits, 32))) & 0xFFFFFFFFL;
		return ((mask >> 24) & 0xFF) + "." + ((mask >> 16) & 0xFF) + "." + ((mask >> 8) & 0xFF) + "." + (mask & 0xFF);
	}
}
