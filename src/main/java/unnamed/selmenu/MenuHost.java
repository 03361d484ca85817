package unnamed.selmenu;

/**
 * Named only by ActionDispatcher3Rest kind 2 (made only in SwitchLambda kind 10, which nothing
 * builds): the text menu being built, its items and separators; no body known. (MenuHost means
 * another class in com.yandex.passport.)
 */
public abstract class MenuHost {
    public MenuItemList items;

    public abstract void separator();
}
