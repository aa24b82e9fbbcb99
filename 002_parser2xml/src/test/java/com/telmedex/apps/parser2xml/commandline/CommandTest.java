package com.telmedex.apps.parser2xml.commandline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs Command.main as the tool is started: in its own JVM (main keeps its arguments in static
 * fields and ends with System.exit on errors), with parser2xml.properties from the class path.
 */
public class CommandTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String errors;

	@Test
	public void convertsTheExampleCsvToTheMergedXml() throws Exception {
		File xml = new File(folder.getRoot(), "out.xml");
		assertEquals(0, runCommand("-csv", new File("example.csv").getAbsolutePath(), "-xml", xml.getPath()));

		Element apm = new SAXBuilder().build(xml).getRootElement();
		assertEquals("apm", apm.getName());
		List devices = apm.getChild("devices").getChildren("device");
		assertEquals(2, devices.size());
		Element device = (Element) devices.get(0);
		assertEquals("add", device.getAttributeValue("action"));
		assertEquals("cs-lab1", device.getAttributeValue("csName"));
		assertEquals("ACS", device.getAttributeValue("type"));
		assertEquals("192.0.2.10", device.getChildText("ipAddress"));
		List consoles = apm.getChild("consoles").getChildren("console");
		assertEquals(2, consoles.size());
		Element console = (Element) consoles.get(1);
		assertEquals("srv-db1", console.getAttributeValue("consoleName"));
		assertEquals("Serial", console.getAttributeValue("consoleType"));
		assertEquals("cs-lab2", console.getAttributeValue("deviceName"));
		assertEquals("2", console.getChildText("port"));
	}

	@Test
	public void unknownRecordTypeEndsWithTheError() throws Exception {
		File xml = new File(folder.getRoot(), "out.xml");
		assertEquals(1, runCommand("-csv", csv("#,router,action,name\n,,add,r1\n"), "-xml", xml.getPath()));
		assertTrue(errors, errors.contains("The record type router is not defined in parser2xml.properties"));
		assertFalse(xml.exists());
	}

	@Test
	public void badBlocksEndWithTheError() throws Exception {
		String xml = new File(folder.getRoot(), "out.xml").getPath();
		assertEquals(1, runCommand("-csv", csv("#,device,name,bogus\n,,cs1,x\n"), "-xml", xml));
		assertTrue(errors, errors.contains("The header \"bogus\" was not defined for the type \"device\""));
		assertEquals(1, runCommand("-csv", csv("#,device,name,type\nx,,cs1,ACS\n"), "-xml", xml));
		assertTrue(errors, errors.contains("must be empty"));
	}

	private String csv(String content) throws IOException {
		File file = folder.newFile();
		FileWriter writer = new FileWriter(file);
		writer.write(content);
		writer.close();
		return file.getPath();
	}

	private int runCommand(String... args) throws Exception {
		String[] command = new String[args.length + 4];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		command[3] = Command.class.getName();
		System.arraycopy(args, 0, command, 4, args.length);
		File err = folder.newFile();
		Process process = new ProcessBuilder(command).redirectError(err).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
		int code = process.waitFor();
		errors = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8);
		return code;
	}
}
