package unnamed;

/**
 * The tabs holder a TitleView keeps (MultiWrapper); callers cast it to the holder whose payload is
 * the PagerHost that owns the view pager and the tab events.
 */
public interface TabsHost {
}
