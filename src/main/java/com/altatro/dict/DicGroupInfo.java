/*
 * Holds one dictionary group: its name, id, color and the ids of its member libraries. The
 * instance method copies those ids into an int array, while the static overload first fetches the
 * group by id through JniApi and then copies its ids the same way.
 */
package com.altatro.dict;

import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Iterator;

public class DicGroupInfo
{
	public String name;
	public int groupId = UNKNOWN_GROUPID;
	public int color;
	public ArrayList<Integer> libIds = new ArrayList<>();

	/**
	 * Negative sentinel ids mark special entries rather than real groups.
	 */
	static public int UNKNOWN_GROUPID = -999;
	static public int GROUPID_ALL_DICT = -9999;
	static public int GROUPID_EDIT_GROUP = -9997;
	static public int GROUPID_CREATE_GROUP = -9998;

	public int[] GetLibsIntArray()
	{
		int[] result = new int[libIds.size()];
		int i = 0;
		for (int p : libIds)
			result[i++] = p;
		return result;
	}
	public static int[] GetLibsIntArray(int groupId)
	{
		// Any id at or below zero, including every sentinel above, returns null without a native
		// lookup.
		if(groupId<=0)
			return null;
		int[] result = null;
		DicGroupInfo group = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), groupId);
		// If the lookup finds no group, null is returned as well.
		if (group != null)
		{
			result = new int[group.libIds.size()];
			int i = 0;
			for (int p : group.libIds)
				result[i++] = p;
		}
		return result;
	}
	/**
	 * Returning the name lets list adapters show the group directly.
	 */
	public String toString()
	{
		return name;
	}
	public DicGroupInfo(String name, int groupId)
	{
		this.name = name;
		this.groupId = groupId;
	}
	public DicGroupInfo()
	{
	}
}
