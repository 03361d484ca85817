package ru.yandex.translate.core.promo;

/**
 * One step run by an IVersionUpdateController.
 */
public interface IVersionController {
    /**
     * Метод должен вернуть true если контроллер чем-то воспользовался,
     * или был забит, но все равно не воспользовался.
     * @return  False, если контроллеру точно не над что было забиваться.
     */
    boolean run();
}
