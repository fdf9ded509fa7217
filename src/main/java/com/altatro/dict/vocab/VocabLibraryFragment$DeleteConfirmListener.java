/*
 * Runs when the user confirms deleting vocab items from a bottom sheet. It closes the dialog and
 * shows the host activity's progress dialog, then sends parallel arrays of words and vocab types
 * to the native delete call. After that it hides the progress, shows a toast with the count and
 * updates the fragment's list. When both a group and a child position were given, it removes that
 * one row from the expandable adapter. Otherwise, or if that removal fails, it refreshes the empty
 * state.
 */
package com.altatro.dict.vocab;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.VocabItem;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import fragmentai.BaseProgressActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nVocabLibraryFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment$deleteVocabItems$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,1048:1\n1586#2:1049\n1661#2,3:1050\n1586#2:1055\n1661#2,3:1056\n37#3,2:1053\n*S KotlinDebug\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment$deleteVocabItems$1\n*L\n717#1:1049\n717#1:1050,3\n718#1:1055\n718#1:1056,3\n717#1:1053,2\n*E\n"})
public final class VocabLibraryFragment$DeleteConfirmListener implements CommonBottomSheetDialog.OnContentButtonClickListener {
    final CommonBottomSheetDialog val$dialog;
    final VocabLibraryFragment val$fragment;
    final List<VocabItem> val$items;
    final Integer val$groupPosition;
    final Integer val$childPosition;

    // The group and child positions are nullable, and only a pair that is both non-null selects
    // single-row removal.
    VocabLibraryFragment$DeleteConfirmListener(CommonBottomSheetDialog dialog, VocabLibraryFragment fragment, List<? extends VocabItem> list, Integer groupPosition, Integer childPosition) {
        this.val$dialog = dialog;
        this.val$fragment = fragment;
        this.val$items = (List<VocabItem>) list;
        this.val$groupPosition = groupPosition;
        this.val$childPosition = childPosition;
    }

    @Override
    public void onButtonClick() {
        boolean deleted;
        this.val$dialog.dialogDismiss();
        // getContext is null once the fragment is detached, and the progress dialog is then
        // skipped. The cast assumes the host activity is a BaseProgressActivity.
        BaseProgressActivity baseActivity = (BaseProgressActivity)this.val$fragment.getContext();
        if (baseActivity != null) {
            baseActivity.showBaseProgressDialog();
        }
        long ptr = JniApi.ptr_Customize();
        // Both arrays follow the order of items, so index i of the words and of the types describe
        // the same entry. A missing idx or word becomes an empty string, so the arrays stay the
        // same length. For example, two items whose second has a null idx give words ["apple", ""]
        // and types [t1, t2].
        Collection<String> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.val$items, 10));
        for (VocabItem item : this.val$items) {
            DBIndex dBIndex = item.idx;
            String string = dBIndex != null ? dBIndex.word : null;
            if (string == null) {
                string = "";
            }
            words.add(string);
        }
        String[] stringArray = words.toArray(new String[0]);
        Collection<Integer> vocabTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.val$items, 10));
        for (VocabItem item : this.val$items) {
            vocabTypes.add(item.vocab_type);
        }
        // The native delete runs inline, between showing and hiding the progress dialog.
        JniApi.deleteVocabItems(ptr, stringArray, CollectionsKt.toIntArray(vocabTypes));
        BaseProgressActivity baseActivity2 = (BaseProgressActivity)this.val$fragment.getContext();
        if (baseActivity2 != null) {
            baseActivity2.dismissBaseProgressDialog();
        }
        // requireContext throws if the fragment has been detached by now. The count is the size of
        // the requested list, so three items give "3" in the message whatever the native call did.
        EuUtil.showToast(this.val$fragment.requireContext(), this.val$fragment.getString(R.string.vocab_deleted_count, String.valueOf(this.val$items.size())));
        // An empty adapter reloads its sections from the store instead of going on to remove a
        // single row.
        if (VocabLibraryFragment.isAdapterEmpty(this.val$fragment)) {
            VocabLibraryFragment.reloadSections(this.val$fragment);
        }
        if (this.val$groupPosition != null && this.val$childPosition != null) {
            VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = VocabLibraryFragment.getAdapter(this.val$fragment);
            // removeChild reports whether a row was removed. Only on success does the fragment
            // recompute its collapsed state from whether any group remains.
            deleted = vocabLibraryExpandableListAdapter.removeChild(this.val$groupPosition, this.val$childPosition);
            if (deleted) {
                VocabLibraryFragment vocabLibraryFragment = this.val$fragment;
                VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter2 = VocabLibraryFragment.getAdapter(vocabLibraryFragment);
                VocabLibraryFragment.updateCollapsedState(vocabLibraryFragment, vocabLibraryExpandableListAdapter2.getGroupCount() > 0);
            } else {
                VocabLibraryFragment.refreshEmptyState(this.val$fragment);
            }
        } else {
            VocabLibraryFragment.refreshEmptyState(this.val$fragment);
        }
    }

    // Cancelling takes no action here, and the items stay.
    @Override
    public void onCancel() {
    }
}
