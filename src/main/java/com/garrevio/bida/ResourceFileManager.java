/*
 * Holds one package name statically; this class never sets it.
 */
package com.garrevio.bida;

public class ResourceFileManager {
	public static String package_name;
}
