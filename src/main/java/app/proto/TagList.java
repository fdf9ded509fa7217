package app.proto;

import app.textdata.gu_2;
import app.textdata.ou_2;
import app.textdata.pv_2;

public final class TagList extends gu_2
        implements pv_2 {
    static final TagList DEFAULT_INSTANCE;

    static {
        TagList tagList = new TagList();
        DEFAULT_INSTANCE = tagList;
        gu_2.OooOO0o(TagList.class, tagList);
    }

    private ou_2 tags_ = gu_2.OooOoo0();


    private TagList() {
    }

    @Override
    protected final Object OooOOOo(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", LevelMessage.class};
                return gu_2.OooO(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new TagList();
            case 5:
                return new TagListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
