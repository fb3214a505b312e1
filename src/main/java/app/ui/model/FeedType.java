package app.ui.model;

/**
 * 卡片类型
 */
public enum FeedType {
    TYPE_CARD(0, "CARD"),
    TYPE_FEED(1, "FEED");

    /**
     * index and label are accepted but not stored. toString returns the constant name, e.g.
     * TYPE_CARD.
     */
    FeedType(int index, String label) {
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
