package unnamed;

/**
 * Handles an int action code of the legacy main screen; MainActivity hands its permission request
 * codes to it through MainScreenController.
 */
public interface ActionCodeHandler {
    void handle(int action);
}
