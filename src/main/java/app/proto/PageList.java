package app.proto;

import java.util.List;

import app.textdata.gu_2;
import app.textdata.ou_2;
import app.textdata.pt_2;
import app.textdata.pv_2;
import app.textdata.ru_2;

public final class PageList extends gu_2
        implements pv_2 {
    static final PageList DEFAULT_INSTANCE;

    static {
        PageList pageList = new PageList();
        DEFAULT_INSTANCE = pageList;
        gu_2.OooOO0o(PageList.class, pageList);
    }

    private int flags_;
    private int count_;

    private PageList() {
    }

    private String title_ = "";
    private ou_2 items_ = gu_2.OooOoo0();

    public static PageList parseFrom(byte[] bytes, pt_2 extensionRegistry) throws ru_2 {
        return (PageList) gu_2.OooOo(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    @Override
    protected final Object OooOOOo(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", ElseMessage.class};
                return gu_2.OooO(DEFAULT_INSTANCE,
                        "", objects);
            case 4:
                return new PageList();
            case 5:
                return new PageListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final int getCount() {
        return count_;
    }

    public final List getItems() {
        return items_;
    }

    public final String getTitle() {
        return title_;
    }
}
