package ru.yandex.translate.core.stats;

/* synthetic */ class Logger$1 {
}
