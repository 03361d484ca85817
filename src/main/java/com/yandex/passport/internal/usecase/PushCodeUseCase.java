package com.yandex.passport.internal.usecase;

/**
 * The use case behind the push-code methods (GetPushCodeMethod and UseCaseMethod). Its performers
 * hold it and hand themselves to AccountUpdateCoroutine kinds 24 and 25, whose bodies are not in
 * the tree, so nothing here is called yet.
 */
public final class PushCodeUseCase {
}
