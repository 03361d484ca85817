package containers

/** The realtime-OCR camera containers' base, by the name their version gives it. */
typealias BaseCameraContainer = camerabase.CameraContainer
