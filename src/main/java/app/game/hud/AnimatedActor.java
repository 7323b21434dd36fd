package app.game.hud;

/**
 * An actor that can play an animation.
 */
public class AnimatedActor extends c.c.a.u.a.b_2 {

    // This actor is playing some kind of animation.
    public final c.c.a.q.r.f renderable;
    
    // Whether to follow the position taken from the stage.
    public final boolean looping;
    
    public AnimatedActor(c.c.a.q.r.f animation, boolean looping) {
        
        this.renderable = animation;
        this.looping = looping;
        
        this.renderable.o(true);
        this.renderable.x();
        
        this.f_3 = 2;
    }

    @Override
    public void I(float x, float y) {
        // Positioning the actor also moves the animation to the same point.
        super.I(x, y);
        renderable.q(x, y);
    }
    
    @Override
    public void l(float delta) {
        
        // When looping, stay 200 units to the right
        // of the position taken from the stage.
        if (looping) {
            // When looping, this casts a to CenteredLabel and throws unless a is one. The position
            // is set before the animation advances by delta.
            renderable.q(((CenteredLabel)a).b.a.a.b + 200, ((CenteredLabel)a).b.a.a.c_4);
        }
        
        renderable.y(delta);
    }
    
    @Override
    public void s(c.c.a.q.r.a_2 batch, float parentAlpha) {
        // parentAlpha is not used.
        renderable.f(batch);
    }
    
}
