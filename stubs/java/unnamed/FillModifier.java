package unnamed;

/** Stand-in: Compose's fillMaxWidth/fillMaxSize element (ignored: layouts fill their parent's width). */
public class FillModifier implements UiModifier {
}
