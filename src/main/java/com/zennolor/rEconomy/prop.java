/*
 * Keeps a java.util.Properties for one file: load() merges the file in, getters read values and
 * register missing defaults, and save() writes every entry back under a header.
 */
package com.zennolor.rEconomy;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A properties file. A getter stores the default of a missing key, so that save() writes it out.
 * I/O errors are printed, not thrown.
 */
public class prop {
	private final File file;
	private final Properties props = new Properties();

	public prop(String file) {
		this.file = new File(file);
	}

	public void load() {
		// A missing file leaves memory as it was, and nothing is cleared, so a second load keeps
		// keys the file lacks.
		if (file.exists()) {
			try (FileReader in = new FileReader(file, StandardCharsets.UTF_8)) {
				props.load(in);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	public String getString(String key, String value) {
		props.putIfAbsent(key, value);
		return props.getProperty(key);
	}

	public Boolean getBoolean(String key, Boolean value) {
		return Boolean.parseBoolean(getString(key, value.toString()));
	}

	public Integer getInteger(String key, Integer value) {
		// Text that is not a whole number throws NumberFormatException, while getBoolean reads any
		// text other than true, in any case, as false.
		return Integer.parseInt(getString(key, value.toString()));
	}

	public void setString(String key, String value) {
		props.setProperty(key, value);
	}

	public void save(String header) {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file, StandardCharsets.UTF_8)) {
			props.store(out, header);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
