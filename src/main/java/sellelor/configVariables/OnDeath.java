/*
 * Declares an empty class with no fields or methods.
 */
package sellelor.configVariables;

public class OnDeath {
}
