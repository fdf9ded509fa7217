/*
 * Static list helpers: building lists from arrays or varargs, formatting a collection as a compact
 * string, and keeping a list in the default SharedPreferences. The list is stored as one string
 * joined with a separator and split on the same separator when loaded.
 */
package app.speech3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.codec.Decryptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public class ListPrefs {
    /**
     * Preallocates exactly arr.length slots; a null array throws.
     */
    static <T> ArrayList<T> arrayToList(T[] arr) {
        ArrayList<T> al = new ArrayList<T>(arr.length);
        for (T obj : arr) {
            al.add(obj);
        }
        return al;
    }

    /**
     * False for null as well as for an empty collection.
     */
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && list.size() > 0;
    }


    /**
     * Starts from the collection's toString, applies two regex replacements, wraps the result and
     * then strips every space; returns null for a null or empty collection.
     */
    public static String formatCollection(Collection<?> collection) {
        if (isNotEmpty(collection)) {
            return (Decryptor.decrypt(new byte[]{}, new byte[]{}) + collection.toString().replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "").replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        }
        return null;
    }


    /**
     * This function is used to load string list from shared preference
     *
     * @param context Context of activity
     * @param keyName Key name
     * @return ArrayList of string list
     */
    public static <T> ArrayList<T> loadStringList(Context context, String keyName) {
        // A missing key reads as "", which TextUtils.split turns into an empty array, giving an
        // empty list. The cast to T is unchecked: elements are always Strings whatever T is. On an
        // exception the list built so far is returned.
        ArrayList<T> stringArrayList = createArrayList();
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String dataString = prefs.getString(keyName, "");
            LinkedList<String> list = new LinkedList<String>(Arrays.asList(TextUtils.split(dataString, Decryptor.decrypt(new byte[]{}, new byte[]{}))));
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                T t = (T) iterator.next();
                stringArrayList.add(t);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return stringArrayList;
    }

    public static <E> ArrayList<E> newArrayList(E... elements) {
        // Adds 10% plus 5 spare slots; for example 10 elements give 10*110/100+5 = 16, and none
        // give 5.
        int capacity = elements.length * 110 / 100 + 5;
        ArrayList<E> list = new ArrayList<E>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    public static <E> ArrayList<E> createArrayList() {
        return new ArrayList<E>();
    }


    /**
     * The key is removed and committed first, then the joined string is written with a synchronous
     * commit; exceptions are only logged.
     */
    public static void saveStringList(Context context, String keyName, ArrayList<?> dataList) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.remove(keyName).commit();


            String dataJoinString = PreferenceManager.getDefaultSharedPreferences(context).getString(keyName, "");
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            TextUtils.join(Decryptor.decrypt(new byte[]{}, new byte[]{}), dataList);

            // TextUtils.join uses each element's toString, so non-string items are stored as text,
            // and an element containing the separator comes back from loadStringList as several.
            editor.putString(keyName, TextUtils.join(Decryptor.decrypt(new byte[]{}, new byte[]{}), dataList)).commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
