package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.ArrayList;
import java.util.List;

public final class StoryGroup extends ProtoMessage implements MessageLiteOrBuilder {
  public static final int ID_FIELD_NUMBER = 1;
  public static final int STORIES_FIELD_NUMBER = 4;
  public static final int STORYPREVIEWMODEL_FIELD_NUMBER = 5;
  public static final int STORYTHEMEMODEL_FIELD_NUMBER = 3;
  public static final int TYPE_FIELD_NUMBER = 2;
  private static final StoryGroup DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private int bitField0_;
  private String id_;
  private byte memoizedIsInitialized;
  private BaseInterface stories_;
  private StoryPreviewModel storyPreviewModel_;
  private StoryThemeModel storyThemeModel_;
  private String type_;

  static {
    DEFAULT_INSTANCE = new StoryGroup();
    ProtoMessage.registerDefaultInstance(StoryGroup.class, DEFAULT_INSTANCE);
  }

  public StoryGroup() {
    memoizedIsInitialized = 2;
    id_ = "";
    type_ = "";
    stories_ = ProtoMessage.emptyProtobufList();
  }

  public static ScopedHandler newBuilder() {
    return (ScopedHandler) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
    byte b;
    switch (method.ordinal()) {
      case 1:
        b = obj == null ? (byte) 0 : 1;
        memoizedIsInitialized = b;
        return null;
      case 2:
        Object[] objArr =
            new Object[] {
              "bitField0_",
              "id_",
              "type_",
              "storyThemeModel_",
              "stories_",
              ConfigMessage.class,
              "storyPreviewModel_",
            };
        return ProtoMessage.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0005\u0001\u1508\u0000\u0002\u1508\u0001\u0003\u1509\u0002\u0004\u041b\u0005\u1509\u0003",
            objArr);
      case 3:
        return new StoryGroup();
      case 4:
        return new ScopedHandler(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StoryGroup.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 0:
        b = memoizedIsInitialized;
        return b;
      default:
        ErrorReporter.reportUnsupported();
        return null;
    }
  }

  public final void addAllStories(ArrayList arrayList) {
    BaseInterface protobufList = this.stories_;
    if (!((ProtoList) protobufList).isMutable) {
      protobufList = ProtoMessage.mutableCopy(protobufList);
      this.stories_ = protobufList;
    }
    Lists.addAll(arrayList, protobufList);
  }

  public final String getId() {
    return id_;
  }

  public final List getStoriesList() {
    return stories_;
  }

  public final StoryPreviewModel getStoryPreviewModel() {
    StoryPreviewModel storyPreviewModel = storyPreviewModel_;
    if (storyPreviewModel == null) {
      storyPreviewModel = StoryPreviewModel.getDefaultInstance();
    }
    return storyPreviewModel;
  }

  public final StoryThemeModel getStoryThemeModel() {
    StoryThemeModel storyThemeModel = storyThemeModel_;
    if (storyThemeModel == null) {
      storyThemeModel = StoryThemeModel.getDefaultInstance();
    }
    return storyThemeModel;
  }

  public final String getType() {
    return type_;
  }

  public final void setId(String str) {
    bitField0_ = 1 | bitField0_;
    id_ = str;
  }

  public final void setStoryPreviewModel(StoryPreviewModel storyPreviewModel) {
    storyPreviewModel_ = storyPreviewModel;
    bitField0_ |= 8;
  }

  public final void setStoryThemeModel(StoryThemeModel storyThemeModel) {
    storyThemeModel_ = storyThemeModel;
    bitField0_ |= 4;
  }

  public final void setType(String str) {
    bitField0_ = 2 | bitField0_;
    type_ = str;
  }
}
