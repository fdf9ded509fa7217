/*
 * Holds one online dictionary's settings and builds its lookup URL by replacing every occurrence
 * of a decrypted placeholder in rawUrl with the URL-encoded word.
 */
package com.altatro.dict;

import app.codec.Decryptor;
import app.speech3.AppUtils;

public class DicOnlineInfo {
	public int dictID;
	public String dicName;
	public boolean visible;
	public int color;
	public String rawUrl;
	public boolean official;

	public String wordUrl(String word) {
		String result = rawUrl.replace(Decryptor.decrypt(new byte[] {  }, new byte[] {  }), AppUtils.urlEncode(word));
		return result;
	}
}
