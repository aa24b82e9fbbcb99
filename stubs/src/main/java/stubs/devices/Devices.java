// Stand-in (stubs/devices.sh), not part of the product: the starter of the device stand-ins.
package stubs.devices;

import java.io.BufferedReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the device STAND-INS (not part of the product) listed in a table, all in this one process
 * (stubs/devices.sh runs it). One device a line:
 *
 * <pre>
 * ADDRESS KIND USER PASSWORD [OPTION ...]
 *   KIND acs | ts | kvmnet | kvmplus | onsite   console server or KVM switch (ConsoleServer), SSH on ADDRESS:22, HTTP on :80
 *        ipdu=PORT=OUTLETS/AMPS[+OUTLETS/AMPS...]   IPDUs on a serial port (repeatable)
 *   KIND blade                                   blade chassis (BladeChassis), HTTP on ADDRESS:80, SSH on ADDRESS:22, telnet on :23
 *        bays=N  blades=B[,B...]                 bays of the chassis and the bays that hold a blade
 * </pre>
 *
 * Each device keeps its files in its root, DEVICE_DIR/ADDRESS (laid out by devices.sh).
 * <pre>java stubs.devices.Devices TABLE DEVICE_DIR</pre>
 */
public class Devices {

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: Devices TABLE DEVICE_DIR");
			System.exit(2);
		}
		Path dir = Paths.get(args[1]);
		try (BufferedReader table = Files.newBufferedReader(Paths.get(args[0]), StandardCharsets.UTF_8)) {
			String line;
			while ((line = table.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] w = line.split("\\s+");
				String address = w[0];
				String kind = w[1];
				Path root = dir.resolve(address);
				List<String> ipdus = new ArrayList<String>();
				int bays = 14;
				int[] blades = new int[0];
				for (int i = 4; i < w.length; i++) {
					String[] option = w[i].split("=", 2);
					if ("ipdu".equals(option[0])) {
						ipdus.add(option[1]);
					} else if ("bays".equals(option[0])) {
						bays = Integer.parseInt(option[1]);
					} else if ("blades".equals(option[0])) {
						String[] list = option[1].split(",");
						blades = new int[list.length];
						for (int b = 0; b < list.length; b++) {
							blades[b] = Integer.parseInt(list[b]);
						}
					} else {
						throw new IllegalArgumentException("unknown option " + w[i] + " for " + address);
					}
				}
				if ("blade".equals(kind)) {
					new BladeChassis(address, 22, w[2], w[3], root, bays, blades).start(80);
					System.out.println(address + ": blade chassis, HTTP :80, SSH :22 and telnet :23, user " + w[2]);
				} else {
					new ConsoleServer(address, 22, w[2], w[3], root, ipdus.toArray(new String[0])).start(80);
					System.out.println(address + ": " + kind + ", SSH :22 and HTTP :80, user " + w[2] + (ipdus.isEmpty() ? "" : ", IPDUs " + ipdus));
				}
			}
		}
		System.out.println("devices started");
		Thread.currentThread().join();
	}
}
