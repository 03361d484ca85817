package unnamed;

// Named only by KindedAttachListener kind 1 (built by its two-argument constructor, which nothing calls): the member
// it reads, no body known.
public class AttachRequest {
    public Object transition;
}
