/*
 * Click handler for one reply row: it opens a dialog of options from a string-array resource and
 * acts on the reply at the stored position in the adapter's list. Option 0 copies the reply text.
 * Any other option reports the reply when it is not the user's own, or deletes it when it is.
 */
package app.grammar;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import broadcast.LocalBroadcastHelper;
import app.callback.AppConfig;
import app.callback.StringDecoder;
import app.speech3.AppUtils;
import com.altatro.dict.service.PeldeniaService;

class ReplyAction implements View.OnClickListener {
    final ReplyAdapter adapter;
    final int itemsResId;
    final int position;
    final boolean isOwnReply;

    ReplyAction(ReplyAdapter adapter, int itemsResId, int position, boolean isOwnReply) {
        this.adapter = adapter;
        this.itemsResId = itemsResId;
        this.position = position;
        this.isOwnReply = isOwnReply;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(adapter.context)
                .setItems(itemsResId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which == 0) {
                            // PeldeniaService.blockLaunch is called before the text is copied to
                            // the clipboard.
                            PeldeniaService.blockLaunch();
                            AppUtils.copyToClipboard(adapter.context, adapter.replies.get(position).content.text);
                            return;
                        }
                        if(!isOwnReply) {
                            adapter.actionListener.onReplyAction(
                                ReplyAdapter.ReplyActionType.REPORT, adapter.replies.get(position), position);
                            return;
                        }
                        // Deletion broadcasts the reply id under a decoded extra key through
                        // LocalBroadcastHelper, then deletes the reply, removes it from the list
                        // and redraws; the id is read before the removal shifts positions.
                        Intent intent = new Intent(AppConfig.ACTION_DELETE_REPLY);
                        intent.putExtra(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                adapter.replies.get(position).id);
                        LocalBroadcastHelper.OooO0O0(adapter.context).OooO0Oo(intent);
                        adapter.replies.get(position).delete();
                        adapter.replies.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }).create().show();
    }
}
