/*
 * Spinner adapter listing the dictionary groups read from the native library. The list starts with
 * an all-groups entry, then each group the library returns, then a create-group entry. When a
 * positive group id is given and found, a final edit entry naming that group is added.
 * positionOfGroup maps a group id back to a spinner position, and getItemId exposes each entry's
 * group id.
 */
package app.dailystart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import annotation.NonNull;
import annotation.Nullable2;

public class DictGroupAdapter extends ArrayAdapter<DicGroupInfo> {
    public DictGroupAdapter(@NonNull Context context, int forGroupId) {
        super(context, R.layout.dict_group_spinner_item, R.id.group_name);
        setDropDownViewResource(R.layout.dict_group_dropdown_item);
        add(new DicGroupInfo(context.getString(R.string.all_dict_groups), DicGroupInfo.GROUPID_ALL_DICT));
        int[] ids = JniApi.getDicGroupIds(JniApi.ptr_DicLib());
        for (int groupId: ids) {
            DicGroupInfo dicGroupInfo =
                    JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), groupId);
            // Ids with no info are skipped, so spinner positions need not line up with the id
            // array.
            if(dicGroupInfo != null) {
                add(dicGroupInfo);
            }
        }
        add(new DicGroupInfo(context.getString(R.string.create_dict_group), DicGroupInfo.GROUPID_CREATE_GROUP));
        // Only positive ids get an edit entry, so passing 0 adds none.
        if(forGroupId > 0) {
            DicGroupInfo dicGroupInfo =
                    JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), forGroupId);
            if(dicGroupInfo != null) {
                String s = String.format(context.getString(R.string.edit_dict_group_format), dicGroupInfo.name);
                add(new DicGroupInfo(s, DicGroupInfo.GROUPID_EDIT_GROUP));
            }
        }
    }


    public int positionOfGroup(int groupId){
        for (int i = 0; i < getCount(); i++) {
            DicGroupInfo groupInfo = getItem(i);
            if(groupInfo.groupId == groupId) {
                return i;
            }
        }
        // Unknown ids fall back to position 0, the all-groups entry. For example, with groups 5
        // and 9 the list is all, 5, 9, create, so id 9 maps to 2.
        return 0;

    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getDropDownView(int position, @Nullable2 View convertView, @NonNull ViewGroup parent) {
        View dropDownView = super.getDropDownView(position, convertView, parent);
        ImageView colorBox = (ImageView)dropDownView.findViewById(R.id.group_color);
        DicGroupInfo item = getItem(position);
        // Rows are recycled, so entries with no positive id or no color must clear any tint that a
        // previous row left behind.
        if(item == null || item.groupId <= 0 || item.color == 0) {
            colorBox.clearColorFilter();
            colorBox.setImageDrawable(null);
        }
        else {
            colorBox.setColorFilter(item.color);
        }
        return dropDownView;
    }

    @Override
    public long getItemId(int position) {
        DicGroupInfo info = getItem(position);
        return info.groupId;
    }
}
