// Stand-in for Compose's PlatformTextInputModifierNode: a text field's node, its layout node and the owner that hosts input sessions.
package unnamed

class TextFieldNode(val element: AttachCheck, val layoutNode: UiNode, val host: SessionHost)
