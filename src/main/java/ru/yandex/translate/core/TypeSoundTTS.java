/*
 * Gives each sound kind a fixed int id: UNDEFINED is -1, the others 0 to 2.
 */
package ru.yandex.translate.core;

public enum TypeSoundTTS {
  UNDEFINED(-1),
  TR(0),
  DICT(1),
  INPUT(2);

  public final int id;

  TypeSoundTTS(int _id) {
    this.id = _id;
  }
}
