/*
 * Holds a bookmark configuration as three public lists (root bookmarks, root bookmark groups and
 * recommended bookmarks), plus a nested group type that can itself hold bookmarks and further
 * groups. Every add, remove, search and collect operation is a native method, so Java only fixes
 * their signatures and the data they work on. Because the static initializer is written above
 * ROOT_PATH, NativeUtil.classes3Ini0(716) runs before ROOT_PATH is computed and before any member
 * can be used.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.codec.Decryptor;

public class LansaRexConfigModel {
    static {
        NativeUtil.classes3Ini0(716);
    }

    /**
     * Computed once during class initialization by Decryptor.decrypt and shared by all instances
     * as a constant.
     */
    public static final String ROOT_PATH = Decryptor.decrypt(new byte[]{}, new byte[]{});


    /**
     * None of the three lists has a Java initializer, and the class has only the implicit
     * constructor, so each list is null on a fresh instance until something assigns it.
     */
    public ArrayList<DictLansaRexModel> rootBookMarks;
    public ArrayList<BookMarkGroup> rootBookMarkGroups;
    public ArrayList<DictLansaRexModel> recommendBookMarks;
    public native void addRecommendBookMark(DictLansaRexModel recommendBookMarks);

    public native boolean isEmpty();

    public native void addRootBookMark(DictLansaRexModel bookMarks);
    public native void removeRootBookMark(DictLansaRexModel bookMarks);
    /**
     * This overload identifies the bookmark by a path and a url string instead of by a model
     * instance.
     */
    public native void removeRootBookMark(String path, String url);

    public native void removeBookMark(DictLansaRexModel bookMarks);

    public native void addRootBookMarkGroup(BookMarkGroup bookMarkGroups);

    public native void addSubBookMarkGroup(BookMarkGroup bookMarkGroups);

    public native BookMarkGroup getBookMarkGroup(String path);

    public native BookMarkGroup getRootBookMarkGroup(String id);

    public native void removeRootBookMarkGroup(BookMarkGroup bookMarkGroups);


    public native BookMarkGroup getDefaultMarkGroup();

    public native DictLansaRexModel searchBookMark(String url);

    /**
     * The caller passes in a list of groups, and a separate list of bookmarks is returned.
     */
    public native ArrayList<DictLansaRexModel> getAllBookmark(ArrayList<BookMarkGroup> allBookMarksOuts);

    private native void collectBookmarkGroups(ArrayList<BookMarkGroup> bookMarkGroups, ArrayList<BookMarkGroup> bookMarkGroupsOut);

    private native void collectUniqueUrls(ArrayList<BookMarkGroup> allBookMarks, ArrayList<DictLansaRexModel> allUniqueBookMarks);


    /**
     * Extends DictLansaRexModel, so a group carries the inherited name and path and can be stored
     * wherever a bookmark model is expected.
     */
    public static class BookMarkGroup extends DictLansaRexModel {
        public ArrayList<DictLansaRexModel> bookMarks;
        public ArrayList<BookMarkGroup> bookMarkGroups;

        /**
         * Starts false on every new group, so only code that assigns it marks a group as being at
         * the root location.
         */
        public boolean isRootLocation = false;

        static {
            // This nested class is initialized on its own first use, independently of the outer
            // class's static block.
            NativeUtil.classes3Ini0(254);
        }

        /**
         * Only sets the inherited name and path, so both bookmarks and bookmarkGroups remain null
         * after construction.
         */
        public BookMarkGroup(String groupName, String groupPath) {
            this.name = groupName;
            this.path = groupPath;
        }

        public native boolean isDefault();

        public native void addBookMark(DictLansaRexModel bookMark);

        public native void deleteBookMark(DictLansaRexModel bookMark);

        public native boolean hasSubGroup();

        public native boolean isRoot();

        public native void addBookMarkGroup(BookMarkGroup group);

        public native void removeBookMarkGroup(BookMarkGroup group);

    }
}
