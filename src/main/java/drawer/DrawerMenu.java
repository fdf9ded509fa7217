package drawer;

/**
 * The dictionary drawer's menu (DictionaryDrawerFragment): its entries, each named by a string resource.
 */
public class DrawerMenu {

    public static class Entry {
        private int titleRes;

        /**
         * Returns this so calls can be chained; titleRes stays 0 until it is set.
         */
        public Entry withTitle(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }
    }
}
