/*
 * View contract for switching between history and favorites tabs, toggling an empty state and
 * hiding progress.
 */
package ru.yandex.translate.views;

public interface IHistFavActivityView {
	void showHistoryTab();
	void setEmptyVisible(boolean visible);
	void showFavoritesTab();
	void hideProgress();
}
