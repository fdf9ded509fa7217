/*
 * Mutable holder for a file's id, type, language, version and update time; the constructor sets
 * only id and type.
 */
package com.altatro.recite.support.entities;

import java.util.Date;

public class FileVersion {
	public String id;
	public String type;
	public String lang;
	public int version;
	public Date updatedtime;

	public FileVersion(String id, String type) {
		this.id = id;
		this.type = type;
	}
}
