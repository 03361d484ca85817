/*
 * Goal row for a constraint solver, holding the goal's variables and updated as other rows pivot.
 * Each variable carries a nine-level strength vector. getPivotCandidate looks for the variable
 * whose strengths compare lowest, checking levels from index 8 down. updateFromRow folds a pivot
 * row into the goal by scaling the pivot's strengths into each entry. addVariable and
 * removeVariable keep size, the array and each variable's inGoal flag in step. goalRow serves as a
 * reusable cursor that points at the variable currently being worked on.
 */
package unnamed;

import java.util.Arrays;

public final class SimplexRow extends SolverRow {
    /**
     * Only the first size slots hold live entries; variablesCopy is scratch space for sorting.
     */
    public Variable[] variables;
    public Variable[] variablesCopy;
    public int size = 0;
    public Token goalRow;

    public SimplexRow(CompleterState completer) {
        super(completer);
    }

    @Override
    public final Variable getPivotCandidate(boolean[] dontPivot) {
        int candidate = -1;
        for (int index = 0; index < this.size; index++) {
            Variable variable = this.variables[index];
            // Variables flagged in dontPivot by their id are never considered.
            if (!dontPivot[variable.id]) {
                Token goalRow = this.goalRow;
                goalRow.variable = variable;
                // Strength vectors are compared from the highest level down.
                boolean better = false;
                // Against an existing candidate, the first level that differs, from 8 down,
                // decides, and the smaller value wins. Example: at level 8 both are 0, and at
                // level 7 the candidate has 2 while this variable has -1, so -1 < 2 and this
                // variable becomes the candidate.
                if (candidate != -1) {
                    Variable valueB = this.variables[candidate];
                    for (int i = 8; i >= 0; i--) {
                        float v1 = valueB.strengthVector[i];
                        float v2 = ((Variable) goalRow.variable).strengthVector[i];
                        if (v2 == v1) {
                            continue;
                        }
                        better = v2 < v1;
                        break;
                    }
                } else {
                    // With no candidate yet, a variable qualifies only if its highest nonzero
                    // level is negative. A vector that is all zero or positive at the top is
                    // passed over.
                    for (int i2 = 8; i2 >= 0; i2--) {
                        float f = ((Variable) goalRow.variable).strengthVector[i2];
                        if (f > 0.0f) {
                            break;
                        } else if (f < 0.0f) {
                            better = true;
                            break;
                        }
                    }
                }
                if (better) {
                    candidate = index;
                }
            }
        }
        // Null means no variable had a negative leading strength.
        if (candidate == -1) {
            return null;
        }
        return this.variables[candidate];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(Solver system, SolverRow row, boolean simplify) {
        Variable pivot = row.variable;
        // A row with no basic variable contributes nothing.
        if (pivot == null) {
            return;
        }
        float[] pivotStrengths = pivot.strengthVector;
        RowVariables entries = row.entries;
        int count = entries.size();
        for (int i3 = 0; i3 < count; i3++) {
            Variable entryVariable = entries.getVariable(i3);
            float factor = entries.getValue(i3);
            Token goalRow = this.goalRow;
            goalRow.variable = entryVariable;
            // A variable already in the goal gets the pivot strengths times the factor added to
            // its own. Results under 1e-4 in magnitude snap to 0, and a vector that ends all zero
            // drops the variable from the goal. Example: 0.5 + 1 × -0.5 = 0.
            if (entryVariable.inGoal) {
                boolean isEmpty = true;
                for (int i4 = 0; i4 < 9; i4++) {
                    float[] strengths = ((Variable) goalRow.variable).strengthVector;
                    float current = strengths[i4];
                    float sum = pivotStrengths[i4] * factor + current;
                    strengths[i4] = sum;
                    if (Math.abs(sum) < 1.0E-4f) {
                        ((Variable) goalRow.variable).strengthVector[i4] = 0.0f;
                    } else {
                        isEmpty = false;
                    }
                }
                if (isEmpty) {
                    ((SimplexRow) goalRow.row).removeVariable((Variable) goalRow.variable);
                }
            } else {
                // A new variable's strengths are overwritten with the pivot strengths times the
                // factor, tiny products snap to 0, and the variable is then inserted.
                for (int i5 = 0; i5 < 9; i5++) {
                    float strength = pivotStrengths[i5];
                    if (strength != 0.0f) {
                        float scaled = strength * factor;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        ((Variable) goalRow.variable).strengthVector[i5] = scaled;
                    } else {
                        ((Variable) goalRow.variable).strengthVector[i5] = 0.0f;
                    }
                }
                addVariable(entryVariable);
            }
            this.constantValue += row.constantValue * factor;
        }
        // The pivot variable leaves the goal once its row has been folded in.
        removeVariable(pivot);
    }

    /**
     * There is no duplicate check, so a variable that is already present must not be added again.
     */
    public final void addVariable(Variable cachedVariable) {
        int i = this.size + 1;
        Variable[] current = this.variables;
        // When full, the array doubles. The scratch copy is sized at twice the new length.
        if (i > current.length) {
            Variable[] grown = Arrays.copyOf(current, current.length * 2);
            this.variables = grown;
            this.variablesCopy = Arrays.copyOf(grown, grown.length * 2);
        }
        Variable[] updated = this.variables;
        int i2 = this.size;
        updated[i2] = cachedVariable;
        int i3 = i2 + 1;
        this.size = i3;
        if (i3 > 1 && updated[i2].id > cachedVariable.id) {
            int i4 = 0;
            while (true) {
                i = this.size;
                if (i4 >= i) {
                    break;
                }
                this.variablesCopy[i4] = this.variables[i4];
                i4++;
            }
            Arrays.sort(this.variablesCopy, 0, i, new Comparator2((byte) 6));
            for (int i5 = 0; i5 < this.size; i5++) {
                this.variables[i5] = this.variablesCopy[i5];
            }
        }
        // inGoal set to true routes later updateFromRow calls through the accumulate path.
        // addToRow is then called with this row.
        cachedVariable.inGoal = true;
        cachedVariable.addToRow(this);
    }

    /**
     * Matching is by identity. Later entries shift left one slot and size shrinks by one. A
     * variable that is not found leaves the row and its inGoal flag unchanged.
     */
    public final void removeVariable(Variable cachedVariable) {
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == cachedVariable) {
                while (true) {
                    int i2 = this.size;
                    if (i >= i2 - 1) {
                        this.size = i2 - 1;
                        cachedVariable.inGoal = false;
                        return;
                    } else {
                        Variable[] current = this.variables;
                        int i3 = i + 1;
                        current[i] = current[i3];
                        i = i3;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // The shared cursor is moved to each live variable in turn, and its toString supplies that
        // entry's text.
        Token strategy = this.goalRow;
        String result = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.size; i++) {
            strategy.variable = this.variables[i];
            result = new StringBuilder(result).append(strategy).append(" ").toString();
        }
        return result;
    }
}
