/*
 * Holds a model's size, hash and manifest flag for logging, with value equality against any
 * for_.if_ and a readable toString.
 */
package com.google.mlkit.common.internal.model;

import keep.KeepForSdk;

final class if_ extends for_.if_
{
	private final long size;
	private final String hash;
	private final boolean manifestModel;

	if_(long size, String hash, boolean isManifestModel) {
		this.size = size;
		this.hash = hash;
		manifestModel = isManifestModel;
	}

	@Override
	@KeepForSdk
	public long OooO0O0() {
		return size;
	}

	@Override
	@KeepForSdk
	public String OooO00o() {
		return hash;
	}

	@Override
	@KeepForSdk
	public boolean OooO0OO() {
		return manifestModel;
	}

	@Override
	public final String toString() {
		return "ModelLoggingInfo{size=" + size + ", hash=" + hash + ", manifestModel=" + manifestModel + "}";
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		// Fields are compared through the getters, so an equal object of another for_.if_ class
		// also matches.
		if (!(o instanceof for_.if_)) {
			return false;
		}
		for_.if_ modelLoggingInfo = (for_.if_) o;
		return size == modelLoggingInfo.OooO0O0()
				&& hash.equals(modelLoggingInfo.OooO00o())
				&& manifestModel == modelLoggingInfo.OooO0OO();
	}

	@Override
	public final int hashCode() {
		// The 64-bit size is folded into 32 bits by XORing its halves, so a size of 4294967297
		// gives 1 XOR 1, which is 0. The running value is multiplied by 1000003 between fields.
		long l = size;
		int h = 1000003;

		h ^= (int) (l ^ (l >>> 32));
		h *= 1000003;
		h ^= hash.hashCode();
		h *= 1000003;
		// These are the same constants that Boolean.hashCode uses.
		h ^= manifestModel ? 1231 : 1237;

		return h;
	}
}
