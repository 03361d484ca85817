/*
 * Forwards debounced taps on the source-language view to the fragment's onClickSourceLang handler.
 */
package ru.yandex.translate.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabTranslateFragment_ViewBinding$1 extends DebouncingOnClickListener {
  final TabTranslateFragment_ViewBinding binding;

  final TabTranslateFragment fragment;

  TabTranslateFragment_ViewBinding$1(TabTranslateFragment_ViewBinding binding,
      TabTranslateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Reached only when the butterknife base class lets the click past its debounce check; the
    // clicked view itself is ignored.
    fragment.onClickSourceLang();
  }
}
