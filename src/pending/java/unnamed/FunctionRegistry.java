/*
 * Resolves a function by name and argument list from a plain list of EvaluableFunction entries.
 * findFunction keeps the entries whose name matches and for which the predicate returns
 * SignatureMatch.OK. resolveStrict and resolveLoose each try two SignatureMatcher modes in turn,
 * and throw UnknownFunctionException when neither mode finds a function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FunctionRegistry implements FunctionResolver {
    public ArrayList functions;

    public FunctionRegistry(ArrayList functions) {
        this.functions = functions;
    }

    public EvaluableFunction findFunction(final String name, Function1 predicate) {
        EvaluableFunction entry;

        ArrayList destination = new ArrayList();

        for (Object currentElement : this.functions) {
            entry = (EvaluableFunction) currentElement;
            boolean isMatch = Intrinsics.areEqual(entry.getName(), name) && Intrinsics.areEqual(predicate.invoke(entry), SignatureMatch.OK);
            if (isMatch) {
                destination.add(currentElement);
            }
        }

        // No match gives null, so the caller can try another mode; two or more matches for this
        // name and predicate count as a duplicate declaration and raise EvaluationException.
        switch (destination.size()) {
            case 0:
                return null;
            case 1:
                return (EvaluableFunction) destination.get(0);
            default:
                throw new EvaluationException("Function " + destination.get(0) + " declared multiple times.", null);
        }
    }

    @Override // unnamed.FunctionResolver
    public EvaluableFunction resolveStrict(String str, ArrayList arrayList) {
        // Mode 6 is consulted only when mode 5 finds nothing, so a mode-5 match always wins.
        EvaluableFunction function = findFunction(str, new SignatureMatcher(arrayList, (byte) 5));
        if (function != null) {
            return function;
        }
        EvaluableFunction function2 = findFunction(str, new SignatureMatcher(arrayList, (byte) 6));
        if (function2 != null) {
            return function2;
        }
        throw new UnknownFunctionException(str, arrayList);
    }

    @Override // unnamed.FunctionResolver
    public EvaluableFunction resolveLoose(String str, ArrayList arrayList) {
        // Same two-step fallback as resolveStrict, with mode 3 and then mode 4.
        EvaluableFunction function = findFunction(str, new SignatureMatcher(arrayList, (byte) 3));
        if (function != null) {
            return function;
        }
        EvaluableFunction function2 = findFunction(str, new SignatureMatcher(arrayList, (byte) 4));
        if (function2 != null) {
            return function2;
        }
        throw new UnknownFunctionException(str, arrayList);
    }

    public FunctionRegistry() {
        this.functions = new ArrayList();
    }

    public FunctionRegistry(int i) {
    }
}
