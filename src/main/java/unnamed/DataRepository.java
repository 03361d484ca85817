package unnamed;

// Named only as a dependency type (ViewModelFactory, AssistantController) that nothing in the tree calls into: no members known.
public interface DataRepository {
}
