/*
 * Reacts to page selection in a pager. On each change of selected page it applies the leaving
 * page's action and detaches the pager's title host, then applies the new page's action and binds
 * the title host to that action. Scroll callbacks are ignored.
 */
package unnamed;

public final class DivPagerPageListener implements PageChangeCallback {
	public final BindingContext divContext;
	public final ExpressionResolver binder;
	public final PageChangeHelper pageChangeHelper;
	public final PagerController pagerController;
	public final TitleHost pager;
	public DivTitleState pagerData;
	public int currentPage;

	public DivPagerPageListener(BindingContext divContext, ExpressionResolver binder, PageChangeHelper pageChangeHelper, PagerController pagerController, TitleHost pager, DivTitleState pagerData) {
		this.divContext = divContext;
		this.binder = binder;
		this.pageChangeHelper = pageChangeHelper;
		this.pagerController = pagerController;
		this.pager = pager;
		this.pagerData = pagerData;
		// -1 means no page is selected yet, so the first selection has no leaving page to process.
		this.currentPage = -1;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		selectPage(position);
	}

	public final void selectPage(int position) {
		BindingContext bindingContext = this.divContext;
		DivContext divContext = bindingContext.divContext;
		int i = this.currentPage;
		// Selecting the page that is already current does nothing; positions index pagerData.items
		// directly and must be in range.
		if (position != i) {
			PagerController pagerController = this.pagerController;
			TitleHost pager = this.pager;
			if (i != -1) {
				ActionResult action = ((PagerItem) this.pagerData.items.get(i)).action;
				// Leaving and entering pages use the same controller and context, but differ in
				// the byte passed to PagerCallback: 0 here and 1 below.
				PagerController.applyAction(bindingContext, pager, action, new PagerCallback(pagerController, bindingContext, (byte) 0));
				divContext.detachTitleHost(pager);
			}
			PagerItem selectedItem = (PagerItem) this.pagerData.items.get(position);
			ActionResult action2 = selectedItem.action;
			PagerController.applyAction(bindingContext, pager, action2, new PagerCallback(pagerController, bindingContext, (byte) 1));
			divContext.bindTitleHost(pager, selectedItem.action);
			this.currentPage = position;
		}
	}
}
