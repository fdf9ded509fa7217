/*
 * Callback interface that receives the clicked view together with its position.
 */
package app.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position);//参数：事件源，组件下标
}
