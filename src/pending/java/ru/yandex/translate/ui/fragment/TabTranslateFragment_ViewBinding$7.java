/*
 * Forwards debounced taps on the voice control to the fragment's onClickMicrophone handler.
 */
package ru.yandex.translate.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabTranslateFragment_ViewBinding$7 extends DebouncingOnClickListener {
  final TabTranslateFragment_ViewBinding binding;

  final TabTranslateFragment fragment;

  TabTranslateFragment_ViewBinding$7(TabTranslateFragment_ViewBinding binding,
      TabTranslateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Reached only when the butterknife base class lets the click past its debounce check; the
    // view argument is ignored.
    fragment.onClickMicrophone();
  }
}
