package com.tornevo.core;

import com.tornevo.core.repository.QuizRepository;

import java.lang.reflect.Field;

/**
 * What the quiz screens are given when they ask the application for it (Appx.getQuizComponent):
 * the one quiz repository, set into the screen's QuizRepository field (the field the screen marks
 * for injection).
 */
public final class QuizComponent {
    private final QuizRepository repository = new QuizRepository();

    public void inject(Object screen) {
        // Only fields declared on the screen's own class are scanned, so inherited fields stay
        // unset. Every field of exactly this type gets the same repository.
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (field.getType() == QuizRepository.class) {
                field.setAccessible(true);
                try {
                    field.set(screen, repository);
                } catch (IllegalAccessException e) {
                    // After setAccessible this is not expected; it is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
