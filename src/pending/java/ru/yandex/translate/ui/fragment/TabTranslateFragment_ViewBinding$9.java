/*
 * Forwards debounced taps on the dialog control to the fragment's onClickDialog handler.
 */
package ru.yandex.translate.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabTranslateFragment_ViewBinding$9 extends DebouncingOnClickListener {
  final TabTranslateFragment_ViewBinding binding;

  final TabTranslateFragment fragment;

  TabTranslateFragment_ViewBinding$9(TabTranslateFragment_ViewBinding binding,
      TabTranslateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Called from the base class's onClick only when its debounce check passes; the view argument
    // is not used.
    fragment.onClickDialog();
  }
}
