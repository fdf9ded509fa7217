/*
 * Holds one subtitle entry's text, translation, timestamps and type as a serializable value.
 */
package com.altatro.utils.playcontrol;

import java.io.Serializable;
import java.util.List;

import app.util.Marker;

@Marker
public class MediaSubtitle implements Serializable
{
	public String origintext;
	public List<String> timestamps;
	public String translation;
	public int type;

}
