/*
 * Keeps a process-wide list of WikiInfo entries and an ordered array of visible language ids, both
 * static fields shared by every method. When the list is empty, lookups fill it with ten built-in
 * entries and read the visible ids from default SharedPreferences. saveWikiList replaces the list
 * and writes the visible ids back as one joined string. getAllWikisOrdered rebuilds the display
 * order from the visible ids and resets each entry's IsVisible flag to match.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.WikiInfo;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import app.codec.Decryptor;

public class WikiLanguageRegistry {

    /**
     * An empty list is the signal to load defaults; saveWikiList stores the caller's list
     * reference itself, so later changes to that list show here too.
     */
    private static List<WikiInfo> wikiInfos= new ArrayList<WikiInfo>();
    /**
     * Its order is the display order of visible entries; it is replaced by both saveWikiList and
     * loadDefaults.
     */
    private static String[] visibleLangIds;

    public static void saveWikiList(Context context, List<WikiInfo> list) {
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(context).edit();
        wikiInfos = list;
        // Each visible language id is stored followed by the separator
        String value = "";
        for(int i = 0; i< wikiInfos.size(); ++i){
            String id = wikiInfos.get(i).langid + Decryptor.decrypt( new byte[]{} , new byte[]{} );
            // An id already present in the accumulated string, found by the substring test, is not
            // appended a second time.
            if(wikiInfos.get(i).IsVisible && (! value.contains(id))) value += id;
        }
        // Drop the trailing separator
        if(value.length()>0) value = value.substring( 0, value.length()-1 );
        // With no visible entries, value stays empty and split yields a one-element array holding
        // an empty string, not an empty array.
        visibleLangIds = value.split(Decryptor.decrypt( new byte[]{} , new byte[]{} ));

        settings.putString(Decryptor.decrypt( new byte[]{} , new byte[]{} ), value );
        // apply() queues the write and returns without waiting for it to reach storage.
        settings.apply();
    }

    /**
     * Matches case-insensitively, unlike getLangValue and both getWikiBy methods, which use
     * equals; returns null on no match, and getAllWikisOrdered skips such ids.
     */
    private static WikiInfo findByLangId(String langid){
        int i = 0;
        for(; i< wikiInfos.size(); ++i) if( wikiInfos.get(i).langid.equalsIgnoreCase(langid) ) return wikiInfos.get(i);
        return null;
    }

    public static String[] getVisibleLangIds(Context context) {
        // Loads defaults only when the list is empty, so after saveWikiList this returns the array
        // built there without reading preferences.
        if( wikiInfos.size()==0 ) loadDefaults(context);
        return visibleLangIds;
    }

    public static String getVisibleLangIdsString(Context context) {
        String[] visibleLangIds = getVisibleLangIds(context);
        // TextUtils.join puts the separator only between elements, so a single empty-string
        // element gives an empty string.
        return TextUtils.join( Decryptor.decrypt( new byte[]{} , new byte[]{} ), visibleLangIds);
    }

    public static String getLangValue(String langid) {
        // No context is passed in, so the application context from JniApi is used for a lazy load;
        // an unknown id yields an empty string.
        if( wikiInfos.size()==0 ) loadDefaults(JniApi.getAppContext());
        for(int i = 0; i< wikiInfos.size(); ++i){
            if( wikiInfos.get(i).langid.equals(langid) ) return wikiInfos.get(i).langvalue;
        }
        return "";
    }

    public static WikiInfo getWikiByLangId(String langid) {
        if( wikiInfos.size()==0 ) loadDefaults(JniApi.getAppContext());
        for(int i = 0; i< wikiInfos.size(); ++i) if( wikiInfos.get(i).langid.equals(langid) ) return wikiInfos.get(i);
        // Unknown ids fall back to the first entry rather than null; loadDefaults adds ten
        // entries, so index 0 exists after a lazy load.
        return wikiInfos.get(0);
    }

    public static WikiInfo getWikiByLibId(int libid) {
        if( wikiInfos.size()==0 ) loadDefaults(JniApi.getAppContext());
        for(int i = 0; i< wikiInfos.size(); ++i) if( wikiInfos.get(i).libid == libid ) return wikiInfos.get(i);
        // Same fallback, matched by numeric libid: with defaults loaded, -20024 returns the tenth
        // entry, and any unmatched value returns the first (-20002).
        return wikiInfos.get(0);
    }

    public static ArrayList<WikiInfo> getAllWikisOrdered(Context context) {
        if( wikiInfos.size()==0 ) loadDefaults(context);
        ArrayList<WikiInfo> newlist = new ArrayList<WikiInfo>();
        // Visible entries first, in their saved order
        for(int i = 0; i< visibleLangIds.length; ++i) {
            WikiInfo info = findByLangId(visibleLangIds[i]);
            if(info!=null) {
                // This changes the shared WikiInfo objects, so the flag is also seen through the
                // static list, not only through the returned list.
                info.IsVisible = true;
                newlist.add(info);
            }
        }
        // Then every entry that is not visible
        for(int i = 0; i< wikiInfos.size(); ++i) {
            WikiInfo info = wikiInfos.get(i);
            int j = 0;
            for(; j< visibleLangIds.length; ++j) {
                if( info.langid.equals(visibleLangIds[j]) ) break;
            }
            // j reaches the array length only when no visible id equals this entry's langid.
            if(j>= visibleLangIds.length){
                info.IsVisible = false;
                newlist.add(info);
            }
        }
        return newlist;
    }

    // Built-in wiki entries; the visible ones come from the preferences
    private static void loadDefaults(Context context) {
        // Appends without clearing, which is why callers invoke this only on an empty list; the
        // first add fixes the fallback entry that the getWikiBy lookups return.
        wikiInfos.add(new WikiInfo( -20002, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        wikiInfos.add(new WikiInfo( -20001, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        wikiInfos.add(new WikiInfo( -20007, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        wikiInfos.add(new WikiInfo( -20006, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        wikiInfos.add(new WikiInfo( -20005, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        wikiInfos.add(new WikiInfo( -20003, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        wikiInfos.add(new WikiInfo( -20004, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        wikiInfos.add(new WikiInfo( -20008, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        wikiInfos.add(new WikiInfo( -20010, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        wikiInfos.add(new WikiInfo( -20024, Decryptor.decrypt( new byte[]{} , new byte[]{} ), Decryptor.decrypt( new byte[]{} , new byte[]{} )));
        // Uses the app string resource when the preference is absent, then splits the stored value
        // into the visible-id array.
        visibleLangIds = PreferenceManager.getDefaultSharedPreferences(context).getString(Decryptor.decrypt( new byte[]{} , new byte[]{} ), context.getString(R.string.O0o0oo0)).split(Decryptor.decrypt( new byte[]{} , new byte[]{} ));
    }

}
